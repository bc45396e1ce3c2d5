/*
 * Catch handler for a nullable author metadata flow that swallows every error, neither logging it
 * nor emitting a value.
 */
package com.teltavan.ui.feed

import com.teltavan.room.social.UserMetadata
import kotlinx.coroutines.flow.FlowCollector

internal class FeedViewHolderDetailCollectAuthorClosure1x1 : suspend (FlowCollector<UserMetadata?>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<UserMetadata?>, error: Throwable) {
        // do nothing
    }
}
