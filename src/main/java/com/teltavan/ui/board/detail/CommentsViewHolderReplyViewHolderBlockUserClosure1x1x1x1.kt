/*
 * Coroutine body that asks the view model to block a user, using the reply's id, and collects the
 * resulting flow to drive the dialogs.
 */
package com.teltavan.ui.board.detail

import android.content.DialogInterface
import com.teltavan.R
import com.teltavan.util.GlobalMethods
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import timber.log.Timber

internal class CommentsViewHolderReplyViewHolderBlockUserClosure1x1x1x1(
    private val holder: CommentsViewHolder.ReplyViewHolder,
    private val dialog: DialogInterface
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        holder.viewModel.postPostsBlockUser(
            holder.reply.id
        ).catch { e ->
            GlobalMethods.makeSnackBarMessage(R.string.error_message_user_blocking_fail)
            Timber.e(e)
        }.collect {
            // The confirmation dialog closes before the completion dialog is shown.
            dialog.dismiss()
            holder.showBlockingCompleteDialog()
        }
    }
}
