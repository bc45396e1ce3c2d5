/*
 * Toggles a vote on click: a voted binding is cleared locally and its name refreshed, while an
 * unvoted one posts the current vote through the view model and collects the response.
 */
package com.teltavan.ui.community.adapter.all

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.teltavan.databinding.ItemCommunityVoteBinding
import kotlinx.coroutines.launch

internal class PostViewHolderVoteViewHolderSetVoteOnClickListenerClosure1x5(
    private val binding: ItemCommunityVoteBinding,
    private val holder: PostViewHolder.VoteViewHolder
) : (View) -> Unit {

    override fun invoke(view: View) {
        val isVoted = binding.isVoted
        // A null isVoted matches neither branch, so the click is ignored.
        if (isVoted == true) {
            binding.vote = null
            binding.isVoted = false
            holder.setVoteName()
        } else if (isVoted == false) {
            // Without a lifecycle owner, the safe calls skip the request entirely.
            holder.lifecycleOwner?.lifecycleScope?.launch {
                holder.viewModel.postPostsVote(holder.post.id, listOf(binding.vote))
                    .collect(PostViewHolderVoteViewHolderSetVoteOnClickListenerClosure1x5x1x1(holder, binding))
            }
        }
    }
}
