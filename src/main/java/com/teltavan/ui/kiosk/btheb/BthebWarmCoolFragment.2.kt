package com.teltavan.ui.kiosk.btheb

/**
 * Shared tag so this fragment's log lines can be filtered together.
 */
private const val LOG_TAG = "BtheB_WarmCool"
