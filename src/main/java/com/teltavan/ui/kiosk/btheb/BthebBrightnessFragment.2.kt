package com.teltavan.ui.kiosk.btheb

/**
 * Tag for this screen's log lines, so they can be filtered apart from other screens.
 */
private const val LOG_TAG = "BtheB_Brightness"
