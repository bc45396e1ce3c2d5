/*
 * Handles failures of the review paging flow by logging them and showing a load-failure snackbar.
 * It emits nothing to the collector.
 */
package com.teltavan.ui.beauty.review

import androidx.paging.PagingData
import com.teltavan.R
import com.teltavan.data.review.Review
import com.teltavan.util.GlobalMethods
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

internal class BeautyReviewDetailFragmentPostReviewsClosure1x1 :
    suspend (FlowCollector<PagingData<Review>>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<PagingData<Review>>, e: Throwable) {
        // Cancellation is skipped so that ordinary coroutine cancellation is neither logged nor
        // reported to the user.
        if (e !is CancellationException) {
            Timber.e(e)
            GlobalMethods.makeSnackBarMessage(R.string.error_message_review_load_fail)
        }
    }
}
