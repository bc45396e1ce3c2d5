/*
 * Collector that passes each page snapshot from a feed flow into the fragment's paging adapter.
 */
package com.teltavan.ui.social.search

import androidx.paging.PagingData

import com.teltavan.data.feed.Feed

import kotlinx.coroutines.flow.FlowCollector

/**
 * Paging 버퍼를 FlowCollector Interface를 통한 전달 정의
 * */
class FeedsPageCollector(
    private val fragment: FeedTagSearchFragment
) : FlowCollector<PagingData<Feed>> {

    override suspend fun emit(value: PagingData<Feed>) {
        // Suspends until a newer snapshot replaces this one.
        fragment.feedPagingAdapter.submitData(value)
    }
}
