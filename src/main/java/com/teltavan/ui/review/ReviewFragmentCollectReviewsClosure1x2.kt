/*
 * Has the shape of a catch handler for the paged review flow; it neither emits nor rethrows, so a
 * failure just ends that flow.
 */
package com.teltavan.ui.review

import androidx.paging.PagingData
import com.teltavan.data.review.Review
import kotlinx.coroutines.flow.FlowCollector

internal class ReviewFragmentCollectReviewsClosure1x2 :
    suspend (FlowCollector<PagingData<Review>>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<PagingData<Review>>, exception: Throwable) {
        // Errors from the review stream are swallowed.
    }
}
