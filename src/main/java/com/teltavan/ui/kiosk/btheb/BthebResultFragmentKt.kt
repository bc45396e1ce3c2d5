package com.teltavan.ui.kiosk.btheb

/**
 * Log tag
 *
 * String type
 */
private const val LOG_TAG = "BtheB_Result"
