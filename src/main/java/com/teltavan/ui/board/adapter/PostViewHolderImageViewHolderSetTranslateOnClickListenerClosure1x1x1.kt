/*
 * Suspending action that ignores its coroutine scope and runs the image holder's post translation.
 */
package com.teltavan.ui.board.adapter

import kotlinx.coroutines.CoroutineScope

class PostViewHolderImageViewHolderSetTranslateOnClickListenerClosure1x1x1(
    private val holder: PostViewHolder.ImageViewHolder
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        holder.translatePost()
    }
}
