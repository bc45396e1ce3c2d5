/*
 * Receives the comment the server returns after a send and notifies the right person by push. It
 * then resets the comment inputs, attached images and reply state, and flags the detail for
 * refresh.
 */
package com.teltavan.ui.community.detail

import android.text.Editable
import com.teltavan.data.comments.Comment
import com.teltavan.databinding.FragmentCommunityDetailBinding
import com.teltavan.util.GlobalMethods
import kotlinx.coroutines.flow.FlowCollector

internal class CommunityDetailFragmentSetCommentSendOnClickListenerClosure1x1x1x1x1(
        private val fragment: CommunityDetailFragment,
        private val text: Editable,
        private val binding: FragmentCommunityDetailBinding
) : FlowCollector<Comment> {

    override suspend fun emit(value: Comment) {
        // While replying, the push goes to the replied comment's author, otherwise to the post's
        // author. In both cases no push is sent when that author wrote the new comment.
        if (fragment.communityViewModel.reply != null) {
            if (value.author.identityId != fragment.communityViewModel.reply?.author?.identityId)
                fragment.sendReplyPush(value)
        } else {
            if (value.author.identityId != fragment.post.author.identityId)
                fragment.sendCommentPush(value)
        }
        // The captured text and both comment fields are cleared so no draft survives the send.
        text.clear()
        fragment.communityDetailBinding.etCommunityDetailCommentWriting.text.clear()
        fragment.communityDetailBinding.etCommunityDetailComment.text.clear()

        fragment.images = emptyList()

        fragment.communityViewModel.apply {
            imageUri.value = null
            searchResultColor.value = null
            searchResultImage.value = null
            searchResultId.value = null

            // Clearing reply here ends reply mode, so the next send is a plain comment again.
            reply = null
            isReplyLiveData.value = null
            isReply.value = false
        }

        GlobalMethods.hideKeyboard(binding.root)
        fragment.loadingDialog.stop()
        fragment.communityViewModel.setIsRefreshedDetail(true)
        binding.etCommunityDetailComment.setText(null)
    }
}
