/*
 * Click handler that dismisses the captured bottom sheet dialog and ignores the clicked view.
 */
package com.teltavan.ui.home

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialog

// 클릭 시 BottomSheetDialog 를 닫는다.
internal class HomeFragmentShowEntryPopupAdDialogClosure1x3(
    private val bottomSheetDialog: BottomSheetDialog,
) : (View) -> Unit {

    override fun invoke(view: View) {
        bottomSheetDialog.dismiss()
    }
}
