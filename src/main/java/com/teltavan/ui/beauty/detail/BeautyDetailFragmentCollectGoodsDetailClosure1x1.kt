package com.teltavan.ui.beauty.detail

import com.teltavan.data.goods.Goods
import kotlinx.coroutines.flow.FlowCollector

/**
 * Error handler for the goods-detail flow; on failure the detail bindings are never filled.
 */
internal class BeautyDetailFragmentCollectGoodsDetailClosure1x1 : suspend (FlowCollector<Goods>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Goods>, e: Throwable) {
        // The error is swallowed; nothing is emitted.
    }
}
