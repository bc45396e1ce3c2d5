/*
 * View callback that opens the review update screen with the detail values stored when the review
 * loaded, then dismisses the bottom sheet.
 */
package com.teltavan.ui.my_page.review

import android.view.View
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.teltavan.R
import com.google.android.material.bottomsheet.BottomSheetDialog

internal class MyReviewDetailFragmentInitDeleteAndUpdateDialogClosure1x2(
    private val fragment: MyReviewDetailFragment,
    private val bottomSheetDialog: BottomSheetDialog
): Function1<View, Unit> {
    override fun invoke(view: View) {
        // Each key here must match an argument name that the update destination reads.
        fragment.findNavController().navigate(
            R.id.action_myReviewDetail_to_reviewUpdate,
            bundleOf("reviewId" to fragment.detailReviewId, "brand" to fragment.detailBrand, "color" to fragment.detailColor, "name" to fragment.detailName, "image" to fragment.detailImage, "id" to fragment.detailGoodsId, "detailLabelCount" to fragment.detailLabelCount)
        )
        bottomSheetDialog.dismiss()
    }
}
