/*
 * Suspending block for the translate click path that calls the holder's translatePost and does not
 * use the scope it receives.
 */
package com.teltavan.ui.community.detail

import kotlinx.coroutines.CoroutineScope

class CommentsViewHolderCommentViewHolderSetTranslateOnClickListenerClosure1x1x1(
	private val holder : CommentsViewHolder.CommentViewHolder
) : suspend (CoroutineScope) -> Unit {

	override suspend fun invoke(scope: CoroutineScope) {
		holder.translatePost()
	}
}
