/*
 * Collector for recommendation results. On a first load it has the fragment build the recommend
 * layout, then hands the received list to the recommend adapter.
 */
package com.teltavan.ui.beauty

import com.teltavan.data.goods.GoodsFilterResponse
import kotlinx.coroutines.flow.FlowCollector

class BeautyFragmentCollectRecommendGoodsClosure1x2(private val isRefresh: Boolean, private val fragment: BeautyFragment) :
    FlowCollector<GoodsFilterResponse> {
    override suspend fun emit(value: GoodsFilterResponse) {
        // On refresh the layout step is skipped and only the adapter's list is replaced.
        if (!isRefresh) {
            fragment.initRecommendGoodsLayout()
        }

        fragment.recommendAdapter.submitList(value.list)
    }
}
