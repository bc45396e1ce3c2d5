/*
 * Handles a tap on a post's vote control. A tap after voting only clears the local vote and voted
 * flag, with no server call. Otherwise it sends the chosen option and redraws the fragment and
 * binding from the post that comes back.
 */
package com.teltavan.ui.board.detail

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.teltavan.databinding.ItemCommunityDetailBinding
import kotlinx.coroutines.launch

class CommunityDetailFragmentInitCommunityDetailVoteClosure1x5(val binding: ItemCommunityDetailBinding, val fragment: CommunityDetailFragment) : (View) -> Unit {
    override fun invoke(view: View) {
        if (binding.isVoted == true) { // 투표한 상태면
            binding.vote = null // 투표 없애기
            binding.isVoted = false
            fragment.setVoteName()
        } else {
            fragment.lifecycleScope.launch {
                // listOfNotNull sends an empty list when no option is selected, rather than a list
                // holding null.
                fragment.communityViewModel.postPostsVote(fragment.post.id, listOfNotNull(binding.vote)).collect {
                    if (!it.isAuthoredByMe) fragment.sendVotePush(it)
                    fragment.post = it
                    binding.post = it
                    binding.isVoted = true
                    binding.topRankIndex = it.votes?.let { votes -> fragment.maxIndexOf(votes) }
                    fragment.setVoteName()
                }
            }
        }
    }
}
