package com.teltavan.ui.perfect

/**
 * Log tag for camera code in this file.
 */
private const val TAG = "PerfectCamera"
