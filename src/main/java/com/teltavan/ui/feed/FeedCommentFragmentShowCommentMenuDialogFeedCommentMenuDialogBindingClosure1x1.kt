/*
 * Menu click handler that closes the bottom sheet first and then asks the fragment to show a
 * delete warning for the activity's target id.
 */
package com.teltavan.ui.feed

import android.view.View
import com.teltavan.data.feed.FeedActivity
import com.google.android.material.bottomsheet.BottomSheetDialog

class FeedCommentFragmentShowCommentMenuDialogFeedCommentMenuDialogBindingClosure1x1(
    private val bottomSheetDialog: BottomSheetDialog,
    private val fragment: FeedCommentFragment,
    private val feedActivity: FeedActivity
) : (View) -> Unit {
    override fun invoke(v: View) {
        bottomSheetDialog.dismiss()
        fragment.showDeleteWarningDialog(feedActivity.targetId)
    }
}
