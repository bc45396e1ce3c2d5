/*
 * Click handler for the completion dialog that always dismisses the dialog and leaves the detail
 * screen only when state is exactly "back".
 */
package com.teltavan.ui.request_beauty

import android.app.Dialog
import android.view.View
import androidx.navigation.fragment.findNavController

internal class RequestBeautiesDetailFragmentCompleteDialogClosure(
    private val completeDialog: Dialog,
    private val state: String,
    private val fragment: RequestBeautiesDetailFragment
) : (View) -> Unit {
    override fun invoke(view: View) {
        completeDialog.dismiss()
        // Any other state string keeps the user on the detail screen.
        if (state == "back")
            fragment.findNavController().popBackStack()
    }
}
