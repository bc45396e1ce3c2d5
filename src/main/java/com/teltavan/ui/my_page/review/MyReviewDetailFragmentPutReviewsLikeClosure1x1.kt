/*
 * Failure handler for the like-update flow: it logs every throwable, cancellation included, and
 * shows the generic error snackbar rather than a review-specific message.
 */
package com.teltavan.ui.my_page.review

import com.teltavan.data.review.Review
import com.teltavan.util.GlobalMethods
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

internal class MyReviewDetailFragmentPutReviewsLikeClosure1x1: suspend (FlowCollector<Review>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Review>, cause: Throwable) {
        Timber.e(cause)
        GlobalMethods.errorMessageSnackBar()
    }
}
