/*
 * Feed click callback that ignores the feed and position it receives.
 */
package com.teltavan.ui.my_page.feed_detail

import com.teltavan.data.feed.Feed

internal object FeedItemNoOpClick : (Feed, Int) -> Unit {
    override fun invoke(feed: Feed, position: Int) = Unit
}
