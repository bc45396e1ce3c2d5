/*
 * Click handler on the feed profile that forwards the bound author to the detail's profile-click
 * callback, except for ad feeds.
 */
package com.teltavan.ui.feed

import android.view.View
import com.teltavan.data.feed.Feed
import com.teltavan.databinding.LayoutFeedProfileBinding

internal class FeedViewHolderDetailBindClosure3x5x1(
    private val item: Feed,
    private val detail: FeedViewHolder.Detail,
    private val binding: LayoutFeedProfileBinding
) : (View) -> Unit {

    override fun invoke(view: View) {
        // adFeed의 경우는 클릭 안되도록 막음
        if (item.isAd == true) return
        // Reads the author from the binding at click time, not when the handler was built.
        detail.onProfileClick(binding.author)
    }
}
