/*
 * Wraps a suspend call that reports one review, sending its id and a ReportBody through the
 * authorized review API, and returns the resulting Review.
 */
package com.teltavan.ui.beauty

import com.teltavan.api.AuthorizationAPIs
import com.teltavan.data.report.ReportBody
import com.teltavan.data.review.Review

import kotlinx.coroutines.CoroutineScope

internal class BeautyRepositoryPutReviewsReportClosure2(
    private val id: String,
    private val body: ReportBody,
) : suspend (CoroutineScope) -> Review {
    override suspend fun invoke(scope: CoroutineScope): Review =
        AuthorizationAPIs.reviewAPI.putReviewsReport(id, body)
}
