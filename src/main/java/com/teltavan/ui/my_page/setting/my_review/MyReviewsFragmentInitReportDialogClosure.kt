/*
 * Click handler in the report bottom sheet: it dismisses the sheet and then asks the fragment to
 * show its completion dialog.
 */
package com.teltavan.ui.my_page.setting.my_review

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialog

internal class MyReviewsFragmentInitReportDialogClosure(
    private val reviewId: String,
    private val bottomSheetDialog: BottomSheetDialog,
    private val fragment: MyReviewsFragment
) : (View) -> Unit {
    override fun invoke(view: View) {
        val action = MyReviewsFragmentDirections.actionMyReviewsToReviewReport(reviewId)
        bottomSheetDialog.dismiss()
        fragment.completeDialog()
    }
}
