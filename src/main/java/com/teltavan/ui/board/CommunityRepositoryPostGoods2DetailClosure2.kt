/*
 * A suspend block that posts a profile body to the goods detail endpoint for one goods id,
 * activity and product flag, and returns the resulting Goods.
 */
package com.teltavan.ui.board

import com.teltavan.api.AuthorizationAPIs
import com.teltavan.data.goods.Goods
import com.teltavan.data.user_account.Profile

import kotlinx.coroutines.CoroutineScope

class CommunityRepositoryPostGoods2DetailClosure2(
    private val goodsId: String,
    private val activity: String,
    private val hasProd: Boolean,
    private val body: Profile
) : suspend (CoroutineScope) -> Goods {
    override suspend fun invoke(scope: CoroutineScope): Goods {
        // Arguments are passed through in constructor order, and any exception from the API call
        // reaches the caller.
        return AuthorizationAPIs.goods2Api.postGoods2Detail(goodsId, activity, hasProd, body)
    }
}
