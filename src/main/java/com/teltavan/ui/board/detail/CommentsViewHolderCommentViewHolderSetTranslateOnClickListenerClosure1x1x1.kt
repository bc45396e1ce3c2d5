/*
 * Calls the holder's translatePost from inside a launched coroutine block; the scope argument
 * itself is never used.
 */
package com.teltavan.ui.board.detail

import kotlinx.coroutines.CoroutineScope

class CommentsViewHolderCommentViewHolderSetTranslateOnClickListenerClosure1x1x1(
    private val holder: CommentsViewHolder.CommentViewHolder
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        holder.translatePost()
    }

}
