package com.teltavan.ui.kiosk.btheb.beauty

/**
 * Log tag shared by every log call in this file.
 */
private const val LOG_TAG = "BtheB_BeautyDetail"
