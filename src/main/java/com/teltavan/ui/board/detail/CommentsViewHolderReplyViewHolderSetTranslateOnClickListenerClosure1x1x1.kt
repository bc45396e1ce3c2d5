/*
 * Coroutine body for a reply's translate click; it just delegates to the holder's translatePost.
 */
package com.teltavan.ui.board.detail

import kotlinx.coroutines.CoroutineScope

internal class CommentsViewHolderReplyViewHolderSetTranslateOnClickListenerClosure1x1x1(
    private val holder: CommentsViewHolder.ReplyViewHolder
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        holder.translatePost()
    }
}
