package com.teltavan.ui.community.detail

import com.teltavan.data.post.Post
import kotlinx.coroutines.flow.FlowCollector

/**
 * 댓글 삭제 후 상세 화면을 새로고침하도록 표시한다.
 *
 * @property holder [CommentsViewHolder.ReplyViewHolder]
 */
class CommentsViewHolderReplyViewHolderDeleteCommentClosure1x2(
    private val holder: CommentsViewHolder.ReplyViewHolder
) : FlowCollector<Post> {
    override suspend fun emit(value: Post) {
        // Runs on every emitted Post, so each successful delete result flags the detail screen for
        // refresh.
        holder.viewModel.setIsRefreshedDetail(true)
    }
}
