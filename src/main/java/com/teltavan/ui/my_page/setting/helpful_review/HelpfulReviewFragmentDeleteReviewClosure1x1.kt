/*
 * Error handler for the review delete flow: a failure is logged and shown as a delete-failure
 * snackbar.
 */
package com.teltavan.ui.my_page.setting.helpful_review

import com.teltavan.R
import com.teltavan.data.review.Review
import com.teltavan.util.GlobalMethods
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

class HelpfulReviewFragmentDeleteReviewClosure1x1 : suspend (FlowCollector<Review>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Review>, error: Throwable) {
        // Cancellation is excluded, so a coroutine stopped on purpose gives no log entry and no
        // snackbar.
        if (error !is CancellationException) {
            Timber.e(error)
            GlobalMethods.makeSnackBarMessage(R.string.error_message_review_delete_fail)
        }
    }
}
