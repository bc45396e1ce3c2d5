/*
 * Error action matching the signature of the Flow catch operator for a GoodsFilterResponse flow:
 * it swallows every throwable and emits nothing, so the flow just completes.
 */
package com.teltavan.ui.beauty

import com.teltavan.data.goods.GoodsFilterResponse
import kotlinx.coroutines.flow.FlowCollector

class BeautyFragmentCollectRecommendGoodsClosure1x1 : suspend (FlowCollector<GoodsFilterResponse>, Throwable) -> Unit {
    // Failures of the recommendation request are ignored.
    override suspend fun invoke(collector: FlowCollector<GoodsFilterResponse>, e: Throwable) {
    }
}
