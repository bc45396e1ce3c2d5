/*
 * Click handler for the completion dialog: it dismisses the dialog, then pops the fragment off the
 * navigation back stack, returning to the previous destination.
 */
package com.teltavan.ui.my_page.setting.my_review

import android.app.Dialog
import android.view.View
import androidx.navigation.fragment.findNavController

internal class MyReviewsFragmentCompleteDialogClosure(
    private val completeDialog: Dialog,
    private val fragment: MyReviewsFragment
) : (View) -> Unit {
    override fun invoke(view: View) {
        completeDialog.dismiss()
        fragment.findNavController().popBackStack()
    }
}
