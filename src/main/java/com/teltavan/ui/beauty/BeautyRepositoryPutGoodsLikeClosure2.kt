/*
 * Posts a GoodsLikeBody through goodsApi.putGoodsLike when invoked as a suspend function of a
 * CoroutineScope and returns the reply as a Gson JsonObject.
 */
package com.teltavan.ui.beauty

import com.teltavan.api.AuthorizationAPIs
import com.teltavan.data.goods.GoodsLikeBody
import com.google.gson.JsonObject
import kotlinx.coroutines.CoroutineScope

internal class BeautyRepositoryPutGoodsLikeClosure2(private val body: GoodsLikeBody) :
    suspend (CoroutineScope) -> JsonObject {
    override suspend fun invoke(scope: CoroutineScope): JsonObject {
        // This goes through goodsApi, not the goods2Api used by the filter requests.
        return AuthorizationAPIs.goodsApi.putGoodsLike(body)
    }
}
