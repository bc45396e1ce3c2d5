/*
 * Works as the catch handler for the comment paging flow. It logs any thrown error through Timber,
 * except a CancellationException, which it skips, and it emits nothing to the collector.
 */
package com.teltavan.ui.feed

import androidx.paging.PagingData

import com.teltavan.data.feed.FeedComment

import java.util.concurrent.CancellationException

import kotlinx.coroutines.flow.FlowCollector

import timber.log.Timber

class FeedCommentFragmentCollectFeedsCommentsClosure1x1 :
    suspend (FlowCollector<PagingData<FeedComment>>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<PagingData<FeedComment>>, e: Throwable) {
        if (e !is CancellationException) {
            Timber.e(e)
        }
    }
}
