/*
 * Waits one second after each emitted feed, then refreshes the fragment's adapter so its pages
 * load again.
 */
package com.teltavan.ui.social.search

import com.teltavan.data.feed.Feed
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

internal class FeedDeleteCollector(
  private val fragment: FeedLensDetailFragment,
) : FlowCollector<Feed> {
  override suspend fun emit(value: Feed) {
    delay(1000L)
    fragment.adapter.refresh()
  }
}
