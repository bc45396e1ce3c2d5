package com.teltavan.ui.my_page.review

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialog

internal class MyReviewDetailFragmentInitDeleteAndUpdateDialogClosure1x1(
    private val fragment: MyReviewDetailFragment,
    private val bottomSheetDialog: BottomSheetDialog
): Function1<View, Unit> {
    /**
     * Deletes by the review id from the arguments, then closes the sheet; the completion dialog
     * shows once the delete succeeds.
     */
    override fun invoke(view: View) {
        fragment.deleteReview(fragment.args.reviewId)
        bottomSheetDialog.dismiss()
    }
}
