/*
 * Coroutine body for the translate button's click; it ignores its scope and just calls the
 * holder's translatePost.
 */
package com.teltavan.ui.community.detail

import kotlinx.coroutines.CoroutineScope

/**
 * 번역 버튼을 눌러 번역 제시.
 */
class CommentsViewHolderReplyViewHolderSetTranslateOnClickListenerClosure1x1x1(
    private val holder: CommentsViewHolder.ReplyViewHolder
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        holder.translatePost()
    }
}
