/*
 * Follows the same send path as the closure above, but the result goes to CommentSentCollector,
 * which notifies and resets the draft; the target id is the reply's when set, else the post's.
 */
package com.teltavan.ui.community.detail

import com.teltavan.data.comments.CommentWrite
import com.teltavan.data.comments.Extra
import com.teltavan.databinding.FragmentCommunityDetailBinding
import kotlinx.coroutines.CoroutineScope

internal class CommunityDetailFragmentSetCommentSendOnClickListenerClosure1x2x1(
    private val binding: FragmentCommunityDetailBinding,
    private val fragment: CommunityDetailFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Returns with nothing sent if the field's Editable is null; this same Editable is handed
        // to the collector, which clears it.
        val text = binding.etCommunityDetailComment.text ?: return
        // A set reply target takes precedence over the post
        val commentId =
            if(fragment.communityViewModel.reply != null) fragment.communityViewModel.reply!!.id
            else fragment.post.id
        // When replying, postId carries the reply comment's id rather than a post id; userId may
        // be null, since the collector resets searchResultId after each send.
        fragment.communityViewModel.postComment(
            CommentWrite(
                postId = commentId,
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
        ).collect(CommentSentCollector(fragment, text, binding))
    }
}
