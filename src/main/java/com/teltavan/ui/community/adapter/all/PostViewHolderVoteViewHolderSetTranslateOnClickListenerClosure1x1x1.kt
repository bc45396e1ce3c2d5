/*
 * Suspend action that runs in a coroutine scope and starts translating the vote holder's post; it
 * does not use the scope.
 */
package com.teltavan.ui.community.adapter.all

import kotlinx.coroutines.CoroutineScope

internal class PostViewHolderVoteViewHolderSetTranslateOnClickListenerClosure1x1x1(
    private val holder : PostViewHolder.VoteViewHolder
){
    suspend operator fun invoke(scope : CoroutineScope) {
        holder.translatePost()
    }
}
