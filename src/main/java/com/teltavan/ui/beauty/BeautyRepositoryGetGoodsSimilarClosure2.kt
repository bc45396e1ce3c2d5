/*
 * Holds a goods id, limit and page and, when invoked, suspends on the cgs API's similar-goods
 * request.
 */
package com.teltavan.ui.beauty

import com.teltavan.api.AuthorizationAPIs
import com.teltavan.data.goods.GoodsSimilarResponse
import kotlinx.coroutines.CoroutineScope

internal class BeautyRepositoryGetGoodsSimilarClosure2(
    val id: String,
    val limit: Int,
    val page: Int
) : suspend (CoroutineScope) -> GoodsSimilarResponse {

    override suspend fun invoke(scope: CoroutineScope): GoodsSimilarResponse {
        // The id field is sent as the goodsId argument.
        return AuthorizationAPIs.cgsApi.getGoodsSimilar(goodsId = id, limit = limit, page = page)
    }
}
