package com.teltavan.ui.feed

import com.teltavan.data.feed.Feed

/**
 * No-op item click handler for this screen.
 */
internal object PushFeedDetailFragmentInitFeedLayoutClosure1x1: (Feed, Int) -> Unit {
    override fun invoke(feed: Feed, position: Int) {
        // Clicks on a feed item are ignored on this screen.
    }
}
