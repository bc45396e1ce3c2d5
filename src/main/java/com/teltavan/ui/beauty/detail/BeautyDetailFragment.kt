package com.teltavan.ui.beauty.detail

/**
 * Private to this file, so other files cannot use this tag.
 */
private const val LOG_TAG = "Beauty_Detail"
