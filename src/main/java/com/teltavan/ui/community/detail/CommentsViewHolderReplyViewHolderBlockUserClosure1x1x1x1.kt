/*
 * Runs as a coroutine body: it requests a user block for the reply's id, and on each emitted
 * result it dismisses the dialog and shows the completion popup.
 */
package com.teltavan.ui.community.detail

import android.content.DialogInterface
import com.teltavan.R
import com.teltavan.util.GlobalMethods
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import timber.log.Timber

/**
 * 사용자 차단 처리.
 */
class CommentsViewHolderReplyViewHolderBlockUserClosure1x1x1x1(
    private val holder: CommentsViewHolder.ReplyViewHolder,
    private val dialog: DialogInterface
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        holder.viewModel.postPostsBlockUser(holder.reply.id)
            .catch { e ->
                GlobalMethods.makeSnackBarMessage(R.string.error_message_user_blocking_fail)
                // On failure the flow completes without emitting, so the dialog stays open.
                Timber.e(e)
            }.collect {
                dialog.dismiss()
                // 차단 완료 팝업 보여주기
                holder.showBlockingCompleteDialog()
            }
    }
}
