/*
 * Holds a goods id, limit, page and ad flag and, when invoked, fetches recommended goods through
 * the cgs API.
 */
package com.teltavan.ui.beauty

import com.teltavan.api.AuthorizationAPIs
import com.teltavan.data.goods.GoodsRecommendResponse
import kotlinx.coroutines.CoroutineScope

internal class BeautyRepositoryGetGoodsRecommendClosure2(
    val id: String,
    val limit: Int,
    val page: Int,
    val hasAd: Boolean
) : suspend (CoroutineScope) -> GoodsRecommendResponse {

    override suspend fun invoke(scope: CoroutineScope): GoodsRecommendResponse {
        // The arguments are passed by position, so this order must match the order of
        // getGoodsRecommend's parameters.
        return AuthorizationAPIs.cgsApi.getGoodsRecommend(id, limit, page, hasAd)
    }
}
