/*
 * Click handler for the report option in the bottom sheet. It builds the directions object to the
 * review report screen for reviewId, closes the sheet, then calls completeDialog on the fragment.
 */
package com.teltavan.ui.my_page.setting.helpful_review

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialog

class HelpfulReviewFragmentInitReportDialogClosure(
    private val reviewId: String,
    private val bottomSheetDialog: BottomSheetDialog,
    private val fragment: HelpfulReviewFragment
) : Function1<@ParameterName(name = "it") View, Unit> {
    override fun invoke(v: View) {
        HelpfulReviewFragmentDirections.actionHelpfulReviewToReviewReport(reviewId)
        bottomSheetDialog.dismiss()
        fragment.completeDialog()
    }
}
