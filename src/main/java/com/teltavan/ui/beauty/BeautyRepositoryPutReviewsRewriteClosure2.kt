/*
 * Wraps a suspend call that rewrites a review by sending its id and a new ReviewBody through the
 * authorized review API.
 */
package com.teltavan.ui.beauty

import com.teltavan.api.AuthorizationAPIs
import com.teltavan.data.review.ReviewBody

import kotlinx.coroutines.CoroutineScope

internal class BeautyRepositoryPutReviewsRewriteClosure2(
    private val reviewId: String,
    private val body: ReviewBody,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Whatever putReviewsRewrite returns is not passed on, so the closure completes with Unit.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        AuthorizationAPIs.reviewAPI.putReviewsRewrite(reviewId, body)
    }
}
