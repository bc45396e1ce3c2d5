/*
 * Holds a limit and a search keyword and, when invoked, suspends on the tag API's goods
 * autocomplete request, passing both by name and returning its response.
 */
package com.teltavan.ui.beauty

import com.teltavan.api.AuthorizationAPIs
import com.teltavan.data.goods.GoodsSearchResponse
import kotlinx.coroutines.CoroutineScope

internal class BeautyRepositoryGetGoodsAutoCompleteClosure2(
    val limit: Int,
    val keyword: String
) : suspend (CoroutineScope) -> GoodsSearchResponse {

    override suspend fun invoke(scope: CoroutineScope): GoodsSearchResponse {
        return AuthorizationAPIs.tagAPI.getGoodsAutoComplete(limit = limit, keyword = keyword)
    }
}
