package com.teltavan.ui.kiosk.btheb.beauty

/**
 * Tag under which this fragment's Timber log lines are grouped.
 */
private const val LOG_TAG = "BtheB_Beauty"
