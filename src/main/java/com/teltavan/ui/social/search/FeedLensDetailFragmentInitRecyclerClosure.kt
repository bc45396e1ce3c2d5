/*
 * Callback taking a feed and its position that ignores both.
 */
package com.teltavan.ui.social.search

import com.teltavan.data.feed.Feed

internal object FeedLensDetailFragmentInitRecyclerClosure : (Feed, Int) -> Unit {
  override fun invoke(feed: Feed, position: Int) {
  }
}
