/*
 * Suspend action that runs in a coroutine scope and starts translating the plain text holder's
 * post; it does not use the scope.
 */
package com.teltavan.ui.community.adapter.all

import kotlinx.coroutines.CoroutineScope

internal class PostViewHolderPlainTextViewHolderSetTranslateOnClickListenerClosure1x1x1(
    private val holder : PostViewHolder.PlainTextViewHolder
){
    suspend operator fun invoke(scope : CoroutineScope) {
        holder.translatePost()
    }
}
