/*
 * Its signature matches a Flow.catch action for ReviewResponse flows, and it ignores both the
 * collector and the throwable it receives.
 */
package com.teltavan.ui.beauty.detail

import com.teltavan.data.review.ReviewResponse
import kotlinx.coroutines.flow.FlowCollector

internal class BeautyDetailFragmentCollectGoodsReviewClosure1x1 : suspend (FlowCollector<ReviewResponse>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<ReviewResponse>, e: Throwable) {
        // The error is swallowed; nothing is emitted.
    }
}
