/*
 * Captures a goods id, an activity string, a product flag and a Profile body and, when invoked,
 * posts them to the goods2 API's detail request, returning the Goods it yields.
 */
package com.teltavan.ui.beauty

import com.teltavan.api.AuthorizationAPIs
import com.teltavan.data.goods.Goods
import com.teltavan.data.user_account.Profile
import kotlinx.coroutines.CoroutineScope

internal class BeautyRepositoryPostGoods2DetailClosure2(
    val goodsId: String,
    val activity: String,
    val hasProd: Boolean,
    val body: Profile
) : suspend (CoroutineScope) -> Goods {

    override suspend fun invoke(scope: CoroutineScope): Goods {
        return AuthorizationAPIs.goods2Api.postGoods2Detail(goodsId = goodsId, activity = activity, hasProd = hasProd, body = body)
    }
}
