/*
 * Catch handler that drops any comment-deletion error and emits nothing, so the flow just
 * completes.
 */
package com.teltavan.ui.community.detail

import com.teltavan.data.post.Post
import kotlinx.coroutines.flow.FlowCollector

/**
 * 댓글 삭제 오류는 무시한다.
 */
class CommentsViewHolderReplyViewHolderDeleteCommentClosure1x1 : suspend (FlowCollector<Post>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Post>, e: Throwable) {}
}
