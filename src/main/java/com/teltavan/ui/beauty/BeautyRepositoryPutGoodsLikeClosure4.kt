/*
 * Wraps a suspend call that likes one goods item by its id through the authorized goods API and
 * returns the resulting Goods.
 */
package com.teltavan.ui.beauty

import com.teltavan.api.AuthorizationAPIs
import com.teltavan.data.goods.Goods

import kotlinx.coroutines.CoroutineScope

internal class BeautyRepositoryPutGoodsLikeClosure4(
    private val id: String,
) : suspend (CoroutineScope) -> Goods {
    override suspend fun invoke(scope: CoroutineScope): Goods = AuthorizationAPIs.goodsApi.putGoodsLike(id)
}
