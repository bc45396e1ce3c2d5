package com.teltavan.ui.social.search

/**
 * Tag string used to label this screen's log output.
 */
private const val TAG = "FeedLensDetail"
