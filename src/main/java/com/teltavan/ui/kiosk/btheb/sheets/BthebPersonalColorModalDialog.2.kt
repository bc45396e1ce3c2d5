package com.teltavan.ui.kiosk.btheb.sheets

/**
 * Tag for this sheet's log lines, kept separate from the other kiosk sheets.
 */
private const val LOG_TAG = "BtheB_PersonalColor"
