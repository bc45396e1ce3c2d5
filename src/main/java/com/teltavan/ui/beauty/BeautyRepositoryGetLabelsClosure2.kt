/*
 * Captures a limit, page and goods id and, when invoked, suspends on the label API's request for
 * that goods' labels, returning the response unchanged.
 */
package com.teltavan.ui.beauty

import com.teltavan.api.AuthorizationAPIs
import com.teltavan.data.label.LabelResponse
import kotlinx.coroutines.CoroutineScope

internal class BeautyRepositoryGetLabelsClosure2(
    val limit: Int,
    val page: Int,
    val goodsId: String
) : suspend (CoroutineScope) -> LabelResponse {

    override suspend fun invoke(scope: CoroutineScope): LabelResponse {
        return AuthorizationAPIs.labelAPI.getLabels(limit = limit, page = page, goodsId = goodsId)
    }
}
