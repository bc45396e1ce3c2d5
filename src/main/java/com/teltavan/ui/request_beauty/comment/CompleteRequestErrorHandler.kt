/*
 * Error callback for the comment request flow that ignores cancellation, logs any other throwable,
 * and shows a send-failure snackbar for it.
 */
package com.teltavan.ui.request_beauty.comment

import com.teltavan.R
import com.teltavan.data.request_beauty.RequestBeauty
import com.teltavan.util.GlobalMethods
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

/**
 * 댓글 등록 중 오류가 발생했을 때 후속처리 콜백
 */
class CompleteRequestErrorHandler(private val fragment: RequestBeautiesCommentEditFragment) :
    suspend (FlowCollector<RequestBeauty>, Throwable) -> Unit {

    override suspend fun invoke(collector: FlowCollector<RequestBeauty>, throwable: Throwable) {
        // A CancellationException produces no log and no snackbar, so only real failures reach the
        // user.
        when (throwable) {
            is CancellationException -> {
                // request cancel
            }
            else -> {
                Timber.e(throwable)
                GlobalMethods.makeSnackBarMessage(R.string.error_message_request_beauties_comment_send_fail)
            }
        }
        // This runs after either branch, so the loading dialog is stopped whether the failure was
        // a cancellation or an error.
        fragment.loadingDialog.stop()
    }
}
