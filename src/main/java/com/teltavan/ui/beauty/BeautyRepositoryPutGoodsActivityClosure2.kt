/*
 * Reports activity on one goods item through cgsApi.putGoodsActivity when invoked as a suspend
 * function and returns the Goods from the reply.
 */
package com.teltavan.ui.beauty

import com.teltavan.api.AuthorizationAPIs
import com.teltavan.data.goods.Goods
import kotlinx.coroutines.CoroutineScope

internal class BeautyRepositoryPutGoodsActivityClosure2(
    private val id: String,
    private val view: String?,
    private val click: String?
) : suspend (CoroutineScope) -> Goods {
    override suspend fun invoke(scope: CoroutineScope): Goods {
        // view and click are forwarded unchanged, null included; any exception from the call
        // reaches the caller, as nothing here catches it.
        return AuthorizationAPIs.cgsApi.putGoodsActivity(id, view, click)
    }
}
