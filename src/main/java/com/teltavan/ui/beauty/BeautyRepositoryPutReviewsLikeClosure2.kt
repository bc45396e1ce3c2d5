/*
 * Wraps a suspend call that likes one review by its id through the authorized review API and
 * returns the resulting Review.
 */
package com.teltavan.ui.beauty

import com.teltavan.api.AuthorizationAPIs
import com.teltavan.data.review.Review

import kotlinx.coroutines.CoroutineScope

internal class BeautyRepositoryPutReviewsLikeClosure2(
    private val id: String,
) : suspend (CoroutineScope) -> Review {
    override suspend fun invoke(scope: CoroutineScope): Review = AuthorizationAPIs.reviewAPI.putReviewsLike(id)
}
