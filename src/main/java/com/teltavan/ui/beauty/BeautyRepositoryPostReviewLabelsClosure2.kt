/*
 * Captures a review query and, when invoked as a suspend function of a CoroutineScope, posts it
 * through reviewAPI.postReviews and returns the ReviewResponse.
 */
package com.teltavan.ui.beauty

import com.teltavan.api.AuthorizationAPIs
import com.teltavan.data.review.ReviewResponse
import kotlinx.coroutines.CoroutineScope

internal class BeautyRepositoryPostReviewLabelsClosure2(
    private val limit: Int, private val page: Int, private val detail: String, private val sort: String?,
    private val cache: String?, private val goodsId: String, private val labels: String, private val authorId: String?
) : suspend (CoroutineScope) -> ReviewResponse {
    /**
     * All eight values go by position in constructor order; detail, goodsId and labels must be
     * non-null, while sort, cache and authorId may be null.
     */
    override suspend fun invoke(scope: CoroutineScope): ReviewResponse =
        AuthorizationAPIs.reviewAPI.postReviews(limit, page, detail, sort, cache, goodsId, labels, authorId)
}
