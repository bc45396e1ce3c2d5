/*
 * For each emitted post, sends a vote push unless the user authored it, then stores the post on
 * holder and binding and flags it as voted.
 */
package com.teltavan.ui.board.adapter

import com.teltavan.data.post.Post
import com.teltavan.databinding.ItemCommunityVoteBinding
import kotlinx.coroutines.flow.FlowCollector

class PostViewHolderVoteViewHolderSetVoteOnClickListenerClosure1x5x1x1(
    private val holder: PostViewHolder.VoteViewHolder,
    private val binding: ItemCommunityVoteBinding
) : FlowCollector<Post> {
    override suspend fun emit(value: Post) {
        if (!value.isAuthoredByMe) {
            holder.sendVotePush(value)
        }
        holder.post = value
        binding.post = value
        binding.isVoted = true
        // Null votes give a null index without calling maxIndexOf.
        binding.topRankIndex = value.votes?.let(holder::maxIndexOf)
        holder.setVoteName()
    }
}
