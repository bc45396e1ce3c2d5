/*
 * Handles a failed review deletion: any error other than coroutine cancellation is logged and
 * shown to the user as a delete-failure snackbar.
 */
package com.teltavan.ui.my_page.setting.my_review

import com.teltavan.R
import com.teltavan.data.review.Review
import com.teltavan.util.GlobalMethods
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

internal class MyReviewsFragmentDeleteReviewClosure1x1 :
    suspend (FlowCollector<Review>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Review>, e: Throwable) {
        // Cancellation is not treated as a failure, so it produces neither a log entry nor a
        // message.
        if (e !is CancellationException) {
            Timber.e(e)
            GlobalMethods.makeSnackBarMessage(R.string.error_message_review_delete_fail)
        }
    }
}
