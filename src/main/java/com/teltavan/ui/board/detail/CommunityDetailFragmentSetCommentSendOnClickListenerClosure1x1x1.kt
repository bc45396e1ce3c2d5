/*
 * Runs when the comment send button is pressed. It builds a comment or reply from the typed text,
 * images, the user's appearance extras and any selected search result, and posts it. Each result
 * then clears the input and the view model's reply and attachment state.
 */
package com.teltavan.ui.board.detail

import com.teltavan.data.comments.CommentWrite
import com.teltavan.data.comments.Extra
import com.teltavan.databinding.FragmentCommunityDetailBinding
import com.teltavan.util.GlobalMethods
import kotlinx.coroutines.CoroutineScope

class CommunityDetailFragmentSetCommentSendOnClickListenerClosure1x1x1(val binding: FragmentCommunityDetailBinding, val fragment: CommunityDetailFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Only a null Editable stops the send here; empty text still goes on to be posted.
        val text = binding.etCommunityDetailComment.text ?: return
        with(fragment) {
            // A reply targets the selected comment, otherwise the post itself
            val comment = CommentWrite(if (communityViewModel.reply == null) post.id else communityViewModel.reply!!.id, text.toString(),
                    images, Extra(user.extra?.color1, user.extra?.tone, user.extra?.temperature, user.extra?.profileImage),
                    communityViewModel.searchResultId.value)
            communityViewModel.postComment(comment).collect {
                if (communityViewModel.reply != null) {
                    // A push goes to the replied-to author or the post author, and is skipped when
                    // that person wrote the new comment.
                    if (it.author.identityId != communityViewModel.reply?.author?.identityId)
                        sendReplyPush(it)
                } else if (it.author.identityId != post.author.identityId) sendCommentPush(it)

                // The clicked binding's field and both input fields of the fragment's own binding
                // are cleared, so no copy of the sent text remains.
                text.clear()
                communityDetailBinding.etCommunityDetailCommentWriting.text?.clear()
                communityDetailBinding.etCommunityDetailComment.text?.clear()
                images = emptyList()

                communityViewModel.imageUri.value = null
                communityViewModel.searchResultColor.value = null
                communityViewModel.searchResultImage.value = null
                communityViewModel.searchResultId.value = null
                communityViewModel.reply = null
                communityViewModel.isReplyLiveData.value = null
                communityViewModel.isReply.value = false

                GlobalMethods.hideKeyboard(binding.root)
                loadingDialog.stop()

                // Flags the detail view to refresh so the new comment shows up.
                communityViewModel.setIsRefreshedDetail(true)
                binding.etCommunityDetailComment.setText(null)
            }
        }
    }
}
