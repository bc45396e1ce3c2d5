/*
 * Suspend action that runs in a coroutine scope and starts translating the image holder's post; it
 * does not use the scope.
 */
package com.teltavan.ui.community.adapter.all

import kotlinx.coroutines.CoroutineScope

internal class PostViewHolderImageViewHolderSetTranslateOnClickListenerClosure1x1x1(
    private val holder : PostViewHolder.ImageViewHolder
){
    suspend operator fun invoke(scope : CoroutineScope) {
        holder.translatePost()
    }
}
