/*
 * Collects each PagingData of feed comments from the paging flow and passes it straight to the
 * fragment's comment adapter through submitData.
 */
package com.teltavan.ui.feed

import androidx.paging.PagingData

import com.teltavan.data.feed.FeedComment

import kotlinx.coroutines.flow.FlowCollector

class FeedCommentFragmentCollectFeedsCommentsClosure1x2(private val fragment: FeedCommentFragment) :
    FlowCollector<PagingData<FeedComment>> {
    override suspend fun emit(value: PagingData<FeedComment>) {
        fragment.commentAdapter.submitData(value)
    }
}
