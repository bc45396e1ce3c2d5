/*
 * Posts the text in the comment field as a CommentWrite, addressed to the reply target's id when
 * one is set and otherwise to the post, then collects the result with
 * CommunityDetailFragmentSetCommentSendOnClickListenerClosure1x1x1x1x1.
 */
package com.teltavan.ui.community.detail

import com.teltavan.data.comments.CommentWrite
import com.teltavan.data.comments.Extra
import com.teltavan.databinding.FragmentCommunityDetailBinding
import kotlinx.coroutines.CoroutineScope

internal class CommunityDetailFragmentSetCommentSendOnClickListenerClosure1x1x1(
    private val binding: FragmentCommunityDetailBinding,
    private val fragment: CommunityDetailFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // A null Editable ends the block with nothing sent; empty text is still posted.
        val text = binding.etCommunityDetailComment.text ?: return
        // Without a reply target the comment goes to the post itself
        val postId = if (fragment.communityViewModel.reply == null) {
            fragment.post.id
        } else {
            fragment.communityViewModel.reply!!.id
        }
        // Extra copies four fields of user.extra, each null when extra is null; userId is whatever
        // searchResultId holds at click time.
        fragment.communityViewModel.postComment(
            CommentWrite(
                postId = postId,
                content = text.toString(),
                images = fragment.images,
                extra = Extra(
                    color = fragment.user.extra?.color1,
                    tone = fragment.user.extra?.tone,
                    temperature = fragment.user.extra?.temperature,
                    profileImage = fragment.user.extra?.profileImage
                ),
                userId = fragment.communityViewModel.searchResultId.value
            )
        ).collect(CommunityDetailFragmentSetCommentSendOnClickListenerClosure1x1x1x1x1(fragment, text, binding))
    }
}
