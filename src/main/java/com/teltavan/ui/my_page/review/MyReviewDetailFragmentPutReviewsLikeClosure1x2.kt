/*
 * Refreshes only the binding's like count and like state from each review the like update emits; a
 * null activity leaves isLike null.
 */
package com.teltavan.ui.my_page.review

import com.teltavan.data.review.Review
import kotlinx.coroutines.flow.FlowCollector

internal class MyReviewDetailFragmentPutReviewsLikeClosure1x2(
    private val fragment: MyReviewDetailFragment
): FlowCollector<Review> {
    override suspend fun emit(value: Review) {
        fragment.binding.likeCount = value.likeCount
        fragment.binding.isLike = value.activity?.isLike
    }
}
