package com.teltavan.ui.kiosk.btheb.beauty

/**
 * Matches the tag hardcoded in the callbacks in this package.
 */
private const val LOG_TAG = "BtheB_BeautyAR"
