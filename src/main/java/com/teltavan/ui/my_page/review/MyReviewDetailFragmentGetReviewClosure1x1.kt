/*
 * Receives a failure from the review-loading flow; unless it is a cancellation, it logs the
 * throwable and shows the review-load error snackbar.
 */
package com.teltavan.ui.my_page.review

import com.teltavan.R
import com.teltavan.util.GlobalMethods
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.FlowCollector
import com.teltavan.data.review.Review
import timber.log.Timber

internal class MyReviewDetailFragmentGetReviewClosure1x1: suspend (FlowCollector<Review>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Review>, cause: Throwable) {
        // Coroutine cancellation arrives as CancellationException and is kept silent rather than
        // reported as an error.
        if (cause !is CancellationException) {
            Timber.e(cause)
            GlobalMethods.makeSnackBarMessage(R.string.error_message_my_review_fail)
        }
    }
}
