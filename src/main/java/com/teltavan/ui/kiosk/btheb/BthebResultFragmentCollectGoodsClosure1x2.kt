package com.teltavan.ui.kiosk.btheb

import com.teltavan.data.goods.GoodsFilterResponse

import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector for the goods filter response
 *
 * @property fragment
 */
internal class BthebResultFragmentCollectGoodsClosure1x2(private val fragment: BthebResultFragment) :
    FlowCollector<GoodsFilterResponse> {
    /**
     * goodsFilterResponse에서 리스트를 추출하여 어댑터에 제출
     */
    override suspend fun emit(value: GoodsFilterResponse) {
        // Each emission replaces the whole adapter list, so an empty list clears it rather than
        // keeping older goods.
        fragment.goodsAdapter.submitList(value.list)
    }
}
