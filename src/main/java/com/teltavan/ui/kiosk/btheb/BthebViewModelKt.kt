package com.teltavan.ui.kiosk.btheb

/**
 * Being private, this only clashes with no other file's LOG_TAG of the same name.
 */
private const val LOG_TAG = "BtheB_ViewModel"
