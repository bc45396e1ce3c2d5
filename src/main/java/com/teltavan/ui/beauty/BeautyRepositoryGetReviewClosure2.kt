/*
 * Captures one review id and, when invoked as a suspending function, fetches that single review
 * from the review API.
 */
package com.teltavan.ui.beauty

import com.teltavan.api.AuthorizationAPIs
import com.teltavan.data.review.Review
import kotlinx.coroutines.CoroutineScope

internal class BeautyRepositoryGetReviewClosure2(
    val reviewId: String
) : suspend (CoroutineScope) -> Review {

    override suspend fun invoke(scope: CoroutineScope): Review {
        return AuthorizationAPIs.reviewAPI.getReview(reviewId = reviewId)
    }
}
