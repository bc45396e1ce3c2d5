/*
 * Takes a flow collector and a throwable, and does nothing with either: it emits no value and does
 * not rethrow.
 */
package com.teltavan.ui.feed

import com.teltavan.room.social.UserMetadata
import kotlinx.coroutines.flow.FlowCollector

internal class FeedCommentsViewHolderCommentCollectAuthorClosure1x1 :
    suspend (FlowCollector<UserMetadata?>, Throwable) -> Unit {
    // Errors while loading the author are ignored.
    override suspend fun invoke(collector: FlowCollector<UserMetadata?>, e: Throwable) {
    }
}
