/*
 * Handles a review-load failure: cancellation returns silently, and any other throwable is logged
 * and shown as a snackbar with the load-fail message.
 */
package com.teltavan.ui.beauty.review

import com.teltavan.R
import com.teltavan.data.review.Review
import com.teltavan.util.GlobalMethods
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

internal class BeautyReviewWriteFragmentGetReviewClosure1x1 :
    suspend (FlowCollector<Review>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Review>, cause: Throwable) {
        // kotlinx coroutine cancellation is a typealias of this Java CancellationException, so it
        // also takes the silent branch.
        when (cause) {
            is CancellationException -> return
            else -> {
                Timber.e(cause)

                GlobalMethods.makeSnackBarMessage(R.string.error_message_review_load_fail)
            }
        }
    }
}
