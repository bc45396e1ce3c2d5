/*
 * Error handler for a catch step on a Feed flow: it logs the throwable with Timber and emits
 * nothing downstream.
 */
package com.teltavan.ui.feed

import com.teltavan.data.feed.Feed
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

internal class FeedViewHolderDetailBindClosure3x6x1 : suspend (FlowCollector<Feed>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Feed>, error: Throwable) {
        Timber.e(error)
    }
}
