/*
 * A collector for the reply-deletion flow: each emitted Post sets the view model's
 * refreshed-detail flag to true, and the Post itself is not read.
 */
package com.teltavan.ui.board.detail

import com.teltavan.data.post.Post
import kotlinx.coroutines.flow.FlowCollector

internal class CommentsViewHolderReplyViewHolderDeleteCommentClosure1x2(
    private val holder: CommentsViewHolder.ReplyViewHolder
) : FlowCollector<Post> {
    override suspend fun emit(value: Post) {
        holder.viewModel.setIsRefreshedDetail(true)
    }
}
