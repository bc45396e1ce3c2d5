/*
 * Shows the feed_write_posted snackbar for each emitted value, including null, without reading it.
 */
package com.teltavan.main

import com.teltavan.R
import com.teltavan.data.feed.Feed
import com.teltavan.util.GlobalMethods

import kotlinx.coroutines.flow.FlowCollector

internal object MainViewModelPutFeedsClosure1x2 : FlowCollector<Feed?> {
  override suspend fun emit(value: Feed?) {
    GlobalMethods.makeSnackBarMessage(R.string.feed_write_posted)
  }
}
