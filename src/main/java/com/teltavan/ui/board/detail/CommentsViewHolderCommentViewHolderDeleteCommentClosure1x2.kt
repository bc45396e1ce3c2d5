/*
 * Sets the view model's refreshed-detail flag to true for each Post emitted after a comment
 * deletion; the Post's contents are not read.
 */
package com.teltavan.ui.board.detail

import com.teltavan.data.post.Post
import kotlinx.coroutines.flow.FlowCollector

class CommentsViewHolderCommentViewHolderDeleteCommentClosure1x2(
    private val holder: CommentsViewHolder.CommentViewHolder
) : FlowCollector<Post> {

    override suspend fun emit(post: Post) {
        holder.viewModel.setIsRefreshedDetail(true)
    }

}
