/*
 * Submits the field text for the fragment's comment id, together with the parent id, the uploaded
 * image URLs and the user's extra profile fields, then collects the result with
 * SubmitCommentCollector.
 */
package com.teltavan.ui.board.detail

import com.teltavan.data.comments.CommentWrite
import com.teltavan.data.comments.Extra
import com.teltavan.databinding.FragmentCommunityEditCommentBinding

class SubmitCommentTask(
    private val binding: FragmentCommunityEditCommentBinding,
    private val fragment: CommunityEditCommentFragment
) {
    suspend operator fun invoke() {
        val text = binding.etCommunityEditCommentText.text
        // A null Editable skips the request, so the collector's reset steps never run.
        if (text != null) {
            // Each Extra field is null when the user has no extra; collect suspends until the flow
            // completes.
            fragment.communityViewModel.putComments(
                fragment.comment.id,
                CommentWrite(
                    fragment.comment.parentId,
                    binding.etCommunityEditCommentText.text.toString(),
                    fragment.images,
                    Extra(
                        fragment.user.extra?.color1,
                        fragment.user.extra?.tone,
                        fragment.user.extra?.temperature,
                        fragment.user.extra?.profileImage
                    )
                )
            )
                .collect(SubmitCommentCollector(text, fragment, binding))
        }
    }
}
