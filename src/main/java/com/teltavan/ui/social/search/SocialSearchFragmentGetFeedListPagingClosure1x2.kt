package com.teltavan.ui.social.search

import androidx.paging.PagingData
import com.teltavan.data.feed.Feed

/**
 * Passes each new paging snapshot to the feed adapter.
 */
class SocialSearchFragmentGetFeedListPagingClosure1x2 (val fragment: SocialSearchFragment) : suspend (PagingData<Feed>) -> Unit {
    override suspend operator fun invoke(pagingData: PagingData<Feed>) {
        // Cleared when a new snapshot arrives, before its pages load: submitData suspends while
        // this snapshot is shown, so a line after it would not run.
        fragment.binding.swipeRefresh.isRefreshing = false
        fragment.feedAdapter.submitData(pagingData)
    }
}
