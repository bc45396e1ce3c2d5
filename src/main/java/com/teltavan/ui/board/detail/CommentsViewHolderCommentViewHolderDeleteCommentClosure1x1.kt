/*
 * Receives the Throwable from the comment-deletion flow along with its collector and emits no
 * fallback Post, so the flow simply ends.
 */
package com.teltavan.ui.board.detail

import com.teltavan.data.post.Post
import kotlinx.coroutines.flow.FlowCollector

class CommentsViewHolderCommentViewHolderDeleteCommentClosure1x1 : suspend (FlowCollector<Post>, Throwable) -> Unit {

    override suspend fun invoke(
        collector: FlowCollector<Post>,
        e: Throwable
    ) {
        // Errors while deleting a comment are ignored.
    }

}
