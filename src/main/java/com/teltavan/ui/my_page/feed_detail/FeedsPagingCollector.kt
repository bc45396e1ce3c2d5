package com.teltavan.ui.my_page.feed_detail

import androidx.paging.PagingData

import com.teltavan.data.feed.Feed

import kotlinx.coroutines.flow.FlowCollector

internal class FeedsPagingCollector(private val fragment: FeedDetailFragment) :
    FlowCollector<PagingData<Feed>> {
    /**
     * submitData suspends while this PagingData is active, so the refresh spinner is stopped
     * before it, when the PagingData arrives.
     */
    override suspend fun emit(value: PagingData<Feed>) {
        fragment.binding.swipeRefresh.isRefreshing = false
        fragment.adapter.submitData(value)
    }
}
