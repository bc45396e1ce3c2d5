/*
 * Click handler for the delete confirmation dialog. It closes the dialog first, then starts the
 * fragment's post deletion.
 */
package com.teltavan.ui.board.detail

import android.view.View
import androidx.appcompat.app.AlertDialog

internal class CommunityDetailFragmentDeletePostWithDialogClosure1x2(
    private val dialog: AlertDialog,
    private val fragment: CommunityDetailFragment
) : (View) -> Unit {

    override fun invoke(v: View) {
        dialog.dismiss()

        fragment.deletePost()
    }
}
