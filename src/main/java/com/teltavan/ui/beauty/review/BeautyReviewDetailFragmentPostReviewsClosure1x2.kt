/*
 * Forwards each emitted PagingData to the fragment's adapter. submitData suspends, so this
 * collector waits while that data is consumed.
 */
package com.teltavan.ui.beauty.review

import androidx.paging.PagingData
import com.teltavan.data.review.Review
import kotlinx.coroutines.flow.FlowCollector

internal class BeautyReviewDetailFragmentPostReviewsClosure1x2(private val fragment: BeautyReviewDetailFragment) :
    FlowCollector<PagingData<Review>> {

    override suspend fun emit(value: PagingData<Review>) {
        fragment.adapter.submitData(value)
    }
}
