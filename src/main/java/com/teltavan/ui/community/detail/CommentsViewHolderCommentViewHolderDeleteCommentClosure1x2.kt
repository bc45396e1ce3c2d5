/*
 * Collector for the post-deletion flow: it does not read the emitted Post and sets the view
 * model's refreshed-detail flag to true.
 */
package com.teltavan.ui.community.detail

import com.teltavan.data.post.Post
import kotlinx.coroutines.flow.FlowCollector

class CommentsViewHolderCommentViewHolderDeleteCommentClosure1x2(
	private val holder : CommentsViewHolder.CommentViewHolder
) : FlowCollector<Post> {

	override suspend fun emit(value: Post) {
		holder.viewModel.setIsRefreshedDetail(true)
	}
}
