/*
 * Menu click handler that closes the bottom sheet and then navigates through the global
 * social-report action with the comment as the reported item.
 */
package com.teltavan.ui.feed

import android.view.View
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.teltavan.R
import com.teltavan.data.feed.FeedActivity
import com.google.android.material.bottomsheet.BottomSheetDialog

class FeedCommentFragmentShowCommentMenuDialogFeedCommentMenuDialogBindingClosure1x2(
    private val bottomSheetDialog: BottomSheetDialog,
    private val fragment: FeedCommentFragment,
    private val feedActivity: FeedActivity
) : (View) -> Unit {
    override fun invoke(v: View) {
        bottomSheetDialog.dismiss()
        // The destination gets type fixed to "comment", plus the activity's targetId and feedId as
        // arguments.
        fragment.findNavController().navigate(
            R.id.action_global_socialReport,
            bundleOf("type" to "comment", "targetId" to feedActivity.targetId, "feedId" to feedActivity.feedId)
        )
    }
}
