package com.teltavan.ui.kiosk.btheb

/**
 * Tag used for log output from the entry screen.
 */
private const val LOG_TAG = "BtheB_Entry"
