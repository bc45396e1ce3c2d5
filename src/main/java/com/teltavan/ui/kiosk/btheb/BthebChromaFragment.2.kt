package com.teltavan.ui.kiosk.btheb

/**
 * Tag for Timber logs from the chroma screen.
 */
private const val LOG_TAG = "BtheB_Chroma"
