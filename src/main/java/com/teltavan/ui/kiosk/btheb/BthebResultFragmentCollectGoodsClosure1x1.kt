package com.teltavan.ui.kiosk.btheb

import com.teltavan.data.goods.GoodsFilterResponse

import kotlinx.coroutines.flow.FlowCollector

/**
 * Collect Goods
 * Error handler: errors from the goods flow are ignored
 */
internal class BthebResultFragmentCollectGoodsClosure1x1 :
    suspend (FlowCollector<GoodsFilterResponse>, Throwable) -> Unit {
    /**
     * The body is empty on purpose: a failed goods request leaves the adapter with whatever list
     * it last held, and the throwable is not rethrown.
     */
    override suspend fun invoke(collector: FlowCollector<GoodsFilterResponse>, e: Throwable) {
    }
}
