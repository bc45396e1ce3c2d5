/*
 * Handles a failure of the feed-like flow by logging the throwable with Timber; nothing is emitted
 * or rethrown.
 */
package com.teltavan.ui.feed

import com.teltavan.data.feed.Feed

import kotlinx.coroutines.flow.FlowCollector

import timber.log.Timber

class FeedViewHolderDetailCollectFeedLikeClosure1x1 : suspend (FlowCollector<Feed>, Throwable) -> Unit {
    override suspend operator fun invoke(collector: FlowCollector<Feed>, e: Throwable) {
        Timber.e(e)
    }
}
