/*
 * Takes each PagingData emission of the review flow and hands it to the fragment's paging adapter
 * for display.
 */
package com.teltavan.ui.review

import androidx.paging.PagingData
import com.teltavan.data.review.Review
import kotlinx.coroutines.flow.FlowCollector

internal class ReviewFragmentCollectReviewsClosure1x3(
    private val fragment: ReviewFragment
) : FlowCollector<PagingData<Review>> {
    override suspend fun emit(value: PagingData<Review>) {
        fragment.adapter.submitData(value)
    }
}
