/*
 * A Feed-and-position callback that ignores both arguments and does nothing.
 */
package com.teltavan.ui.my_page.setting.favorite

import com.teltavan.data.feed.Feed

internal object FeedLikedFragmentInitRecyclerViewClosure : Function2<Feed, Int, Unit> {

    override fun invoke(feed: Feed, pos: Int) {}
}
