/*
 * A catch handler for the reply-deletion flow that swallows any error, so a failed delete ends
 * without emitting anything.
 */
package com.teltavan.ui.board.detail

import com.teltavan.data.post.Post
import kotlinx.coroutines.flow.FlowCollector

internal class CommentsViewHolderReplyViewHolderDeleteCommentClosure1x1 :
    suspend (FlowCollector<Post>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Post>, e: Throwable) {
        // Failures are ignored.
    }
}
