/*
 * Works as the catch handler for the comment adapter's load-state flow. It logs any error through
 * Timber, except a CancellationException, and emits nothing further.
 */
package com.teltavan.ui.feed

import androidx.paging.CombinedLoadStates

import java.util.concurrent.CancellationException

import kotlinx.coroutines.flow.FlowCollector

import timber.log.Timber

class FeedCommentFragmentCollectFeedsCommentsClosure2x1 :
    suspend (FlowCollector<CombinedLoadStates>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<CombinedLoadStates>, e: Throwable) {
        if (e !is CancellationException) {
            Timber.e(e)
        }
    }
}
