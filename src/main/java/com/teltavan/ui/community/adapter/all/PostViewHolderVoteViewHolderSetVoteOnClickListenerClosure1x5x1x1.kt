/*
 * Collector for a vote result: each emitted post replaces the copy on the holder and the binding,
 * marks the item as voted and recomputes the top-ranked option.
 */
package com.teltavan.ui.community.adapter.all

import com.teltavan.data.post.Post
import com.teltavan.databinding.ItemCommunityVoteBinding
import kotlinx.coroutines.flow.FlowCollector

internal class PostViewHolderVoteViewHolderSetVoteOnClickListenerClosure1x5x1x1(
    private val holder : PostViewHolder.VoteViewHolder,
    private val binding : ItemCommunityVoteBinding
) : FlowCollector<Post> {
    override suspend fun emit(value : Post) {
        // A vote push is sent only for posts written by someone else.
        if (!value.isAuthoredByMe) holder.sendVotePush(value)

        holder.post = value
        binding.post = value
        binding.isVoted = true
        // With null votes, the index is null; otherwise it is holder.maxIndexOf applied to the
        // vote list.
        binding.topRankIndex = value.votes?.let(holder::maxIndexOf)
        holder.setVoteName()
    }
}
