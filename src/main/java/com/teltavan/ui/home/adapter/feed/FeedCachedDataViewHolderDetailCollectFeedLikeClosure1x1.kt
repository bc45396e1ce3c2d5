/*
 * Error handler for the feed-like flow: it logs the thrown exception through Timber and emits
 * nothing to the collector.
 */
package com.teltavan.ui.home.adapter.feed

import com.teltavan.data.feed.Feed
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

class FeedCachedDataViewHolderDetailCollectFeedLikeClosure1x1 :
    suspend (FlowCollector<Feed>, Throwable) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Feed>, e: Throwable) {
        Timber.e(e)
    }
}
