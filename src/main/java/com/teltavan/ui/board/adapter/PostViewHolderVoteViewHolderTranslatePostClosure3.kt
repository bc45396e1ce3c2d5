/*
 * Stores each collected translation on the holder and binding, marks the binding translated, then
 * refreshes the vote name after that state is set.
 */
package com.teltavan.ui.board.adapter

import com.teltavan.data.translation.Translation
import kotlinx.coroutines.flow.FlowCollector

class PostViewHolderVoteViewHolderTranslatePostClosure3(
    private val holder: PostViewHolder.VoteViewHolder
) : FlowCollector<Translation> {
    override suspend fun emit(value: Translation) {
        holder.translation = value
        with(holder.binding) {
            translation = value
            isTranslated = true
        }
        holder.setVoteName()
    }
}
