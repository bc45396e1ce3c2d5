/*
 * Blocks the author of the holder's current comment by collecting the view model's block flow
 * inside a coroutine.
 */
package com.teltavan.ui.board.detail

import android.content.DialogInterface
import com.teltavan.R
import com.teltavan.util.GlobalMethods
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import timber.log.Timber

class CommentsViewHolderCommentViewHolderBlockUserClosure1x1x1x1(
    private val holder: CommentsViewHolder.CommentViewHolder,
    private val dialog: DialogInterface
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // A failure only shows a snackbar and logs the error; that path does not dismiss the
        // dialog.
        holder.viewModel.postPostsBlockUser(holder.comment.id).catch { e ->
            GlobalMethods.makeSnackBarMessage(R.string.error_message_user_blocking_fail)
            Timber.e(e)
        }.collect {
            dialog.dismiss()
            holder.showBlockingCompleteDialog()
        }
    }

}
