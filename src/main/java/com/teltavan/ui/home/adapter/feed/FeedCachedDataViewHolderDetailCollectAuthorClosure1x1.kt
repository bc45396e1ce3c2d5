/*
 * Has the shape of a flow catch action. Its empty body emits nothing, so an upstream error just
 * ends the flow without reaching the collector.
 */
package com.teltavan.ui.home.adapter.feed

import com.teltavan.room.social.UserMetadata
import kotlinx.coroutines.flow.FlowCollector

internal class FeedCachedDataViewHolderDetailCollectAuthorClosure1x1 :
    suspend (FlowCollector<UserMetadata>, Throwable) -> Unit {

    override suspend fun invoke(collector: FlowCollector<UserMetadata>, e: Throwable) {
        // Errors from the author flow are ignored.
    }
}
