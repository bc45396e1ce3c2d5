/*
 * This handler matches a Flow.catch action for GoodsFilterResponse flows, and the throwable and
 * collector it gets go unused.
 */
package com.teltavan.ui.beauty.detail

import com.teltavan.data.goods.GoodsFilterResponse
import kotlinx.coroutines.flow.FlowCollector

internal class BeautyDetailFragmentCollectRecommendGoodsClosure1x1 : suspend (FlowCollector<GoodsFilterResponse>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<GoodsFilterResponse>, e: Throwable) {
        // The error is swallowed; nothing is emitted.
    }
}
