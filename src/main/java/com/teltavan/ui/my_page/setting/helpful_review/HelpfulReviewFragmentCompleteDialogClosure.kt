/*
 * Click handler for the completion dialog: it dismisses the dialog first, then pops the fragment
 * off the navigation back stack.
 */
package com.teltavan.ui.my_page.setting.helpful_review

import android.app.Dialog
import android.view.View
import androidx.navigation.fragment.findNavController

class HelpfulReviewFragmentCompleteDialogClosure(
    private val completeDialog: Dialog,
    private val fragment: HelpfulReviewFragment
) : Function1<@ParameterName(name = "it") View, Unit> {
    override fun invoke(v: View) {
        completeDialog.dismiss()
        fragment.findNavController().popBackStack()
    }
}
