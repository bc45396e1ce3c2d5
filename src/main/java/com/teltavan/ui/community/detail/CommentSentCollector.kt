/*
 * Runs once per Comment the post flow emits. It may send a push, then resets the draft, which is
 * spread over the passed Editable, two input fields, the fragment's images and several view-model
 * values, so the next send starts empty.
 */
package com.teltavan.ui.community.detail

import android.text.Editable
import com.teltavan.data.comments.Comment
import com.teltavan.databinding.FragmentCommunityDetailBinding
import com.teltavan.util.GlobalMethods
import kotlinx.coroutines.flow.FlowCollector

// Notifies the target's author unless it is the sender, then resets the comment input state
internal class CommentSentCollector(
    private val fragment: CommunityDetailFragment,
    private val text: Editable,
    private val binding: FragmentCommunityDetailBinding
) : FlowCollector<Comment> {

    override suspend fun emit(value: Comment) {
        if (fragment.communityViewModel.reply != null) {
            // When replying, the reply target's author is the recipient, not the post author, so a
            // user who replies to their own comment is not notified.
            if (value.author.identityId != fragment.communityViewModel.reply?.author?.identityId) {
                fragment.sendReplyPush(value)
            }
        } else {
            if (value.author.identityId != fragment.post.author.identityId) {
                fragment.sendCommentPush(value)
            }
        }
        text.clear()
        fragment.communityDetailBinding.etCommunityDetailCommentWriting.text.clear()
        fragment.communityDetailBinding.etCommunityDetailComment.text.clear()
        fragment.images = listOf()
        fragment.communityViewModel.imageUri.value = null
        fragment.communityViewModel.searchResultColor.value = null
        fragment.communityViewModel.searchResultImage.value = null
        fragment.communityViewModel.searchResultId.value = null
        // This is cleared only after the checks above have read it; reply also picks the target id
        // for the next post.
        fragment.communityViewModel.reply = null
        fragment.communityViewModel.isReply.value = false
        fragment.communityViewModel.isReplyLiveData.value = null
        GlobalMethods.hideKeyboard(binding.root)
        fragment.loadingDialog.stop()
        fragment.communityViewModel.setIsRefreshedDetail(true)
        binding.etCommunityDetailComment.setText(null)
    }
}
