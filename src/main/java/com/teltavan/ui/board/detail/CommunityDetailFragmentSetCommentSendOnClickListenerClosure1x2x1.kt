/*
 * Suspend block that posts a comment from the community detail screen. It builds a CommentWrite
 * from the comment field, the fragment's images, the user's extra fields and the selected search
 * result id, then collects postComment. For each emitted value it may send a push, then clears the
 * input, attachment, search-result and reply state. The reply set in the view model decides both
 * the target index and which push check runs, and the block nulls it at the end.
 */
package com.teltavan.ui.board.detail

import com.teltavan.data.comments.CommentWrite
import com.teltavan.data.comments.Extra
import com.teltavan.databinding.FragmentCommunityDetailBinding
import com.teltavan.util.GlobalMethods
import kotlinx.coroutines.CoroutineScope

class CommunityDetailFragmentSetCommentSendOnClickListenerClosure1x2x1(
    private val detailBinding: FragmentCommunityDetailBinding,
    private val fragment: CommunityDetailFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        with(fragment) {
            // Only a null Editable stops the block here; an empty but non-null text is still
            // posted.
            val text = detailBinding.etCommunityDetailComment.text ?: return

            // The reply is read here for the target index and read again for each emitted value to
            // choose the push check, so both reads see the same reply.
            val postPostedWriteIdx = when {
                // 대댓글 일 경우
                communityViewModel.reply != null -> {
                    communityViewModel.reply!!.id
                }
                // 아닐 경우 post 고유 인덱스
                else -> post.id
            }

            val commentWrite = CommentWrite(
                postedWriteIdx = postPostedWriteIdx,
                comment = text.toString(),
                commentImage = images,
                extra = Extra(
                    user.extra?.color1,
                    user.extra?.tone,
                    user.extra?.temperature,
                    user.extra?.profileImage
                ),
                searchExtra = communityViewModel.searchResultId.value
            )

            communityViewModel.postComment(commentWrite).collect { value ->
                when {
                    // 대댓 작성
                    fragment.communityViewModel.reply != null -> {

                        // A reply push goes only when the new comment's author differs from the
                        // replied-to author; replying to yourself sends none.
                        if (value.author.identityId != fragment.communityViewModel.reply?.author?.identityId) {
                            fragment.sendReplyPush(value)
                        }
                    }
                    // 댓글 작성
                    else -> {
                        // A comment push likewise goes only when the commenter is not the post's
                        // author.
                        if (value.author.identityId != fragment.post.author.identityId) {
                            fragment.sendCommentPush(value)
                        }
                    }
                }

                // Resetting runs after the push check for each emitted value because the check
                // reads reply, which is nulled below.
                text.clear()
                fragment.communityDetailBinding.etCommunityDetailCommentWriting.text?.clear()
                fragment.communityDetailBinding.etCommunityDetailComment.text?.clear()
                fragment.images = emptyList()
                fragment.communityViewModel.imageUri.value = null
                fragment.communityViewModel.searchResultColor.value = null
                fragment.communityViewModel.searchResultImage.value = null
                fragment.communityViewModel.searchResultId.value = null
                fragment.communityViewModel.reply = null
                fragment.communityViewModel.isReply.value = false
                fragment.communityViewModel.isReplyLiveData.value = null
                GlobalMethods.hideKeyboard(detailBinding.root)
                fragment.loadingDialog.stop()
                fragment.communityViewModel.setIsRefreshedDetail(true)
                detailBinding.etCommunityDetailComment.setText(null)
            }
        }
    }
}
