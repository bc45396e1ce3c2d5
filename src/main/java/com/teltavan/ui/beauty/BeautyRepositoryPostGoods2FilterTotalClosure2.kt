/*
 * Makes a goods2Api filter request in which only paging, sort, cache and body come from the
 * caller, run as a suspend function of a CoroutineScope.
 */
package com.teltavan.ui.beauty

import com.teltavan.api.AuthorizationAPIs
import com.teltavan.data.goods.GoodsFilterBody
import com.teltavan.data.goods.GoodsFilterResponse
import kotlinx.coroutines.CoroutineScope

internal class BeautyRepositoryPostGoods2FilterTotalClosure2(
    private val limit: Int, private val page: Int, private val sort: String?, private val cache: String?,
    private val body: GoodsFilterBody
) : suspend (CoroutineScope) -> GoodsFilterResponse {
    /**
     * mine, random and view are sent as null and hasAd and hasProd as false; heat is not passed,
     * so the API's own default applies.
     */
    override suspend fun invoke(scope: CoroutineScope): GoodsFilterResponse =
        AuthorizationAPIs.goods2Api.postGoods2Filter(
            limit, page, sort, null, cache, null, null,
            hasAd = false, hasProd = false, body = body
        )
}
