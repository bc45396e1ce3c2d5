/*
 * Click handler that dismisses the captured alert dialog; the clicked view is unused.
 */
package com.teltavan.ui.home

import android.view.View
import androidx.appcompat.app.AlertDialog

// 클릭 시 대화 상자를 닫는다.
internal class HomeFragmentShowExitPopupAdDialogDialogBindingClosure1x2(
    private val dialog: AlertDialog,
) : (View) -> Unit {

    override fun invoke(view: View) {
        dialog.dismiss()
    }
}
