/*
 * Handles a click on a post's vote control. A click on a voted post only resets the local choice.
 * Otherwise the chosen option is sent, and the returned post replaces the fragment's and binding's
 * copies before the vote label is refreshed.
 */
package com.teltavan.ui.community.detail

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.teltavan.databinding.ItemCommunityDetailBinding
import kotlinx.coroutines.launch

internal class CommunityDetailFragmentInitCommunityDetailVoteClosure1x5(private val binding: ItemCommunityDetailBinding, private val fragment: CommunityDetailFragment) : (View) -> Unit {
    override fun invoke(p1: View) {
        // A null isVoted matches neither branch, so the click does nothing.
        if (binding.isVoted == true) {
            binding.vote = null
            binding.isVoted = false
            fragment.setVoteName()
        } else if (binding.isVoted == false) {
            fragment.lifecycleScope.launch {
                fragment.communityViewModel.postPostsVote(fragment.post.id, listOf(binding.vote)).collect { post ->
                    if (!post.isAuthoredByMe())
                        fragment.sendVotePush(post)
                    fragment.post = post
                    binding.post = post
                    binding.isVoted = true
                    // The top-ranked option is recomputed from the server's vote list, and stays
                    // null when that list is null.
                    binding.topRankIndex = post.votes?.let { fragment.maxIndexOf(it) }
                    fragment.setVoteName()
                }
            }
        }
    }
}
