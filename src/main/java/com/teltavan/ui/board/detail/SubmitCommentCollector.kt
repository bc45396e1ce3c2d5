/*
 * Reacts to the comment returned by the submit flow: clears the draft text and image URLs, hides
 * the keyboard and loading dialog, sets the view model's refreshed-detail flag and navigates back.
 */
package com.teltavan.ui.board.detail

import android.text.Editable
import androidx.navigation.fragment.findNavController
import com.teltavan.data.comments.Comment
import com.teltavan.databinding.FragmentCommunityEditCommentBinding
import com.teltavan.util.GlobalMethods
import kotlinx.coroutines.flow.FlowCollector

class SubmitCommentCollector(
    private val text : Editable,
    private val fragment : CommunityEditCommentFragment,
    private val binding: FragmentCommunityEditCommentBinding
) : FlowCollector<Comment> {
    override suspend fun emit(value: Comment) {
        text.clear()
        fragment.images = ArrayList()
        GlobalMethods.hideKeyboard(binding.root)
        fragment.loadingDialog.stop()
        // Set before popBackStack, so it is already true when the previous screen resumes.
        fragment.communityViewModel.setIsRefreshedDetail(true)
        fragment.findNavController().popBackStack()
    }
}
