package com.teltavan.ui.beauty

import com.teltavan.data.goods.Goods
import kotlinx.coroutines.flow.FlowCollector

/**
 * Nothing is emitted on failure, so the collected flow just completes after an error.
 */
internal class GoodsViewHolderAdProcessAdViewActivityClosure1x1 :
    suspend (FlowCollector<Goods>, Throwable) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Goods>, e: Throwable) {
        // Errors from the goods flow are swallowed.
    }
}
