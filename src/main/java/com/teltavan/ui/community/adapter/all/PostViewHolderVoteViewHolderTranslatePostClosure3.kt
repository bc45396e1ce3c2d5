/*
 * Collects translation results: each value is stored on both the holder and the binding, the
 * binding is marked translated, and only then is the vote name refreshed.
 */
package com.teltavan.ui.community.adapter.all

import com.teltavan.data.translation.Translation
import kotlinx.coroutines.flow.FlowCollector

internal class PostViewHolderVoteViewHolderTranslatePostClosure3(
    private val holder: PostViewHolder.VoteViewHolder
) : FlowCollector<Translation> {

    override suspend fun emit(value: Translation) {
        holder.translation = value
        holder.binding.apply {
            translation = value
            isTranslated = true
        }
        holder.setVoteName()
    }
}
