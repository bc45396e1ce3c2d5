/*
 * Sends AR data for one goods item, carried in an ArInfoBody, through cgsApi.putGoodsArInfo and
 * returns the Goods from the reply when invoked in a coroutine.
 */
package com.teltavan.ui.beauty

import com.teltavan.api.AuthorizationAPIs
import com.teltavan.data.goods.ArInfoBody
import com.teltavan.data.goods.Goods
import kotlinx.coroutines.CoroutineScope

internal class BeautyRepositoryPutGoodsArInfoClosure2(private val goodsId: String, private val body: ArInfoBody) :
    suspend (CoroutineScope) -> Goods {
    override suspend fun invoke(scope: CoroutineScope): Goods {
        // Nothing here catches errors, so a failed request surfaces as an exception to whoever
        // runs this function.
        return AuthorizationAPIs.cgsApi.putGoodsArInfo(goodsId, body)
    }
}
