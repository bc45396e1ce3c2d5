/*
 * Scrolls once, when refresh first reports not loading, to the position argument modulo 40, so 45
 * lands on 5.
 */
package com.teltavan.ui.my_page.feed_detail

import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState

internal fun FeedDetailFragment.onFeedLoadStatesChanged(states: CombinedLoadStates) {
    if (states.refresh is LoadState.NotLoading && !isPositionScrolled) {
        binding.rvFeeds.scrollToPosition(args.position % 40)
        isPositionScrolled = true
    }
}
