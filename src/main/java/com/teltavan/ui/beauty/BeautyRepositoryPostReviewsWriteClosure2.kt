/*
 * Submits the captured ReviewBody through reviewAPI.postReviewsWrite when invoked in a coroutine
 * and returns the server's reply as a Gson JsonObject.
 */
package com.teltavan.ui.beauty

import com.teltavan.api.AuthorizationAPIs
import com.teltavan.data.review.ReviewBody
import com.google.gson.JsonObject
import kotlinx.coroutines.CoroutineScope

internal class BeautyRepositoryPostReviewsWriteClosure2(private val body: ReviewBody) :
    suspend (CoroutineScope) -> JsonObject {
    override suspend fun invoke(scope: CoroutineScope): JsonObject = AuthorizationAPIs.reviewAPI.postReviewsWrite(body)
}
