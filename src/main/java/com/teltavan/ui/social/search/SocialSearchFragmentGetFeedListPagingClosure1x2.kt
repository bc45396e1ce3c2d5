package com.teltavan.ui.social.search

import androidx.paging.PagingData
import com.teltavan.data.feed.Feed

/**
 * Passes each new paging snapshot to the feed adapter.
 */
class SocialSearchFragmentGetFeedListPagingClosure1x2 (val fragment: SocialSearchFragment) : suspend (PagingData<Feed>) -> Unit {
    override suspend operator fun invoke(pagingData: PagingData<Feed>) {
        fragment.feedAdapter.submitData(pagingData)
        // Runs only after submitData returns, so the refresh spinner stays visible until that call
        // completes.
        fragment.binding.swipeRefresh.isRefreshing = false
    }
}
