/*
 * Sends a block request for the viewed user; each emission closes the sheet and pops the back
 * stack.
 */
package com.teltavan.ui.other_user

import androidx.navigation.fragment.findNavController
import com.google.android.material.bottomsheet.BottomSheetDialog
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.catch
import timber.log.Timber

/**
 * Blocks the viewed user.
 */
suspend fun OtherUserFragment.putBottomSheetActivity(bottomSheetDialog: BottomSheetDialog) {
    // Errors other than cancellation are only logged, leaving the sheet open.
    viewModel.putUsersActivity(args.userId, block = "1")
        .catch { e -> if (e !is CancellationException) Timber.e(e) }
        .collect {
            bottomSheetDialog.dismiss()
            findNavController().popBackStack()
        }
}
