/*
 * Blocks the author of the fragment's current post, run as a suspend block that takes a
 * CoroutineScope it never uses. It collects the view model's block-user flow: each emission closes
 * the dialog and shows the completion dialog, and a failure shows a snackbar and logs the error.
 */
package com.teltavan.ui.board.detail

import android.content.DialogInterface
import com.teltavan.R
import com.teltavan.util.GlobalMethods
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import timber.log.Timber

internal class CommunityDetailFragmentBlockUserClosure1x1x1(
    private val fragment: CommunityDetailFragment,
    private val dialog: DialogInterface
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        fragment.communityViewModel.postPostsBlockUser(
            fragment.post.id
        ).catch { e ->
            GlobalMethods.makeSnackBarMessage(R.string.error_message_user_blocking_fail)

            Timber.e(e)
        }.collect {
            // This runs only for emitted values, so after a failure the dialog stays open.
            dialog.dismiss()
            fragment.showBlockingCompleteDialog()
        }
    }
}
