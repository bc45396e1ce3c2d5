/*
 * Handles a tap on a vote option. If the option's binding is already voted, it clears the vote
 * locally and refreshes the holder's vote label without a request; otherwise it posts the option's
 * vote and passes each result to a collector.
 */
package com.teltavan.ui.board.adapter

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.teltavan.databinding.ItemCommunityVoteBinding
import kotlinx.coroutines.launch

class PostViewHolderVoteViewHolderSetVoteOnClickListenerClosure1x5(
    private val binding: ItemCommunityVoteBinding,
    private val holder: PostViewHolder.VoteViewHolder
) : (View) -> Unit {
    override fun invoke(view: View) {
        if (binding.isVoted == true) {
            // Clicking an already voted item clears the vote
            binding.vote = null
            binding.isVoted = false

            holder.setVoteName()
        } else {
            holder.lifecycleOwner?.lifecycleScope?.launch {
                // A null vote becomes an empty list.
                holder.viewModel.postPostsVote(postId = holder.post.id, votes = listOfNotNull(binding.vote))
                    .collect(PostViewHolderVoteViewHolderSetVoteOnClickListenerClosure1x5x1x1(
                        holder,
                        binding
                    ))
            }
        }
    }
}
