/*
 * Splits each ReviewResponse's labels into three groups and passes them, with the total, to the
 * fragment's review layout.
 */
package com.teltavan.ui.beauty.detail

import com.teltavan.data.review.ReviewResponse
import kotlinx.coroutines.flow.FlowCollector

internal class BeautyDetailFragmentCollectGoodsReviewClosure1x2(private val fragment: BeautyDetailFragment) : FlowCollector<ReviewResponse> {
    override suspend fun emit(response: ReviewResponse) {
        // Labels whose stereo has any other value are dropped. Each group is sorted by count,
        // highest first, so counts 3,7 become 7,3. Null labels give empty lists.
        val color = response.labels?.filter { it.stereo == "color" }?.sortedByDescending { it.count } ?: emptyList()
        val goods = response.labels?.filter { it.stereo == "goods" }?.sortedByDescending { it.count } ?: emptyList()
        val recommend = response.labels?.filter { it.stereo == "recommend" }?.sortedByDescending { it.count } ?: emptyList()

        fragment.initReviewLayout(response.total, color, goods, recommend)
    }
}
