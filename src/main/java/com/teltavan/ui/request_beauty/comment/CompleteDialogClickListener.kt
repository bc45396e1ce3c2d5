/*
 * Click callback for the completion dialog that dismisses the dialog and then pops the current
 * fragment off the navigation back stack.
 */
package com.teltavan.ui.request_beauty.comment

import android.app.Dialog
import android.view.View
import androidx.navigation.fragment.findNavController

/**
 * 상품 요청 등록 완료 시 확인 콜백
 */
class CompleteDialogClickListener(
    private val completeDialog: Dialog,
    private val fragment: RequestBeautiesCommentEditFragment
) : (View) -> Unit {
    override fun invoke(v: View) {
        completeDialog.dismiss()
        fragment.findNavController().popBackStack()
    }
}
