/*
 * Fetches the goods tag for one goods ID as a suspending block; the CoroutineScope argument is
 * ignored and the API result is returned unchanged.
 */
package com.teltavan.ui.community

import com.teltavan.api.AuthorizationAPIs
import com.teltavan.data.goods.GoodsTag
import kotlinx.coroutines.CoroutineScope

internal class CommunityRepositoryGetGoodsTagClosure2(private val goodsId: String) :
    suspend (CoroutineScope) -> GoodsTag {
    override suspend fun invoke(scope: CoroutineScope): GoodsTag {
        return AuthorizationAPIs.goodsApi.getGoodsTag(goodsId)
    }
}
