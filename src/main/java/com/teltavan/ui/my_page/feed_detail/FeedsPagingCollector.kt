package com.teltavan.ui.my_page.feed_detail

import androidx.paging.PagingData

import com.teltavan.data.feed.Feed

import kotlinx.coroutines.flow.FlowCollector

internal class FeedsPagingCollector(private val fragment: FeedDetailFragment) :
    FlowCollector<PagingData<Feed>> {
    /**
     * submitData suspends while this PagingData is active, so the refresh spinner may stay on
     * until a newer emission replaces it.
     */
    override suspend fun emit(value: PagingData<Feed>) {
        fragment.adapter.submitData(value)
        fragment.binding.swipeRefresh.isRefreshing = false
    }
}
