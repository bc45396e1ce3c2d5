/*
 * Coroutine body for the delete warning dialog: it hides the given comment through the view model,
 * then closes the dialog.
 */
package com.teltavan.ui.feed

import android.content.DialogInterface
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch

internal class FeedCommentFragmentShowDeleteWarningDialogClosure1x1(
    private val fragment: FeedCommentFragment,
    private val commentId: String,
    private val dialogInterface: DialogInterface,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.viewModel
            .putCommentsHide(
                commentId = commentId,
            )
            .catch { DeleteWarningErrorLogger.log(it) }
            .collect(DeleteWarningCollector(fragment))
        // Runs only after collection ends, including the collector's one-second wait; a logged
        // upstream error still reaches this line, so the dialog closes either way.
        dialogInterface.dismiss()
    }
}
