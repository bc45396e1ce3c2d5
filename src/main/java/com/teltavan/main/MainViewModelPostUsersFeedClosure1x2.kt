/*
 * Shows the feed_write_posted snackbar for every emitted value, null included; the value itself is
 * unused.
 */
package com.teltavan.main

import com.teltavan.R
import com.teltavan.data.feed.Feed
import com.teltavan.util.GlobalMethods

import kotlinx.coroutines.flow.FlowCollector

internal object MainViewModelPostUsersFeedClosure1x2 : FlowCollector<Feed?> {
  override suspend fun emit(value: Feed?) {
    GlobalMethods.makeSnackBarMessage(R.string.feed_write_posted)
  }
}
