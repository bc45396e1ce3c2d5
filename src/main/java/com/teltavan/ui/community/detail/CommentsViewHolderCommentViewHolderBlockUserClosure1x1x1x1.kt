/*
 * Suspending block that asks the holder's view model to block a user, passing the comment's id,
 * and collects the resulting flow. Each emitted value dismisses the given dialog and then shows
 * the holder's blocking-complete dialog. A failure instead shows an error snackbar and logs the
 * error, and the dialog is not dismissed.
 */
package com.teltavan.ui.community.detail

import android.content.DialogInterface
import com.teltavan.R
import com.teltavan.util.GlobalMethods
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import timber.log.Timber

class CommentsViewHolderCommentViewHolderBlockUserClosure1x1x1x1(
    private val holder : CommentsViewHolder.CommentViewHolder,
    private val dialog : DialogInterface
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        holder.viewModel.postPostsBlockUser(holder.comment.id)
            .catch { error : Throwable ->
                GlobalMethods.makeSnackBarMessage(R.string.error_message_user_blocking_fail)
                Timber.e(error)
            }.collect {
                dialog.dismiss()
                holder.showBlockingCompleteDialog()
            }
    }
}
