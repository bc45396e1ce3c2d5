/*
 * Suspending action that ignores its coroutine scope and runs the plain text holder's post
 * translation.
 */
package com.teltavan.ui.board.adapter

import kotlinx.coroutines.CoroutineScope

class PostViewHolderPlainTextViewHolderSetTranslateOnClickListenerClosure1x1x1(
    private val holder: PostViewHolder.PlainTextViewHolder
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        holder.translatePost()
    }
}
