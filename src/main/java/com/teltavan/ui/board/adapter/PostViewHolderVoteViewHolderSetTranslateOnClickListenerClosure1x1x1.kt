/*
 * Suspending action that ignores its coroutine scope and runs the vote holder's post translation.
 */
package com.teltavan.ui.board.adapter

import kotlinx.coroutines.CoroutineScope

class PostViewHolderVoteViewHolderSetTranslateOnClickListenerClosure1x1x1(
    private val holder: PostViewHolder.VoteViewHolder
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        holder.translatePost()
    }
}
