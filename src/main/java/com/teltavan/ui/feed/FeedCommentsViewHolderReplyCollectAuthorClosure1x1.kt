/*
 * Takes a UserMetadata flow's collector and its error and emits nothing, so a failure yields no
 * replacement value.
 */
package com.teltavan.ui.feed

import com.teltavan.room.social.UserMetadata
import kotlinx.coroutines.flow.FlowCollector

internal class FeedCommentsViewHolderReplyCollectAuthorClosure1x1 :
    suspend (FlowCollector<UserMetadata>, Throwable) -> Unit {

    override suspend fun invoke(collector: FlowCollector<UserMetadata>, e: Throwable) {
        // errors while loading the author are ignored
    }
}
