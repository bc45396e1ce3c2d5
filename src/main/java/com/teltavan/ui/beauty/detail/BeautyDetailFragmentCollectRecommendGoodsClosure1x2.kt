/*
 * For each GoodsFilterResponse, the fragment first sets up the recommend layout, and then the
 * response's list is submitted to the fragment's recommendAdapter.
 */
package com.teltavan.ui.beauty.detail

import com.teltavan.data.goods.GoodsFilterResponse
import kotlinx.coroutines.flow.FlowCollector

internal class BeautyDetailFragmentCollectRecommendGoodsClosure1x2(private val fragment: BeautyDetailFragment) : FlowCollector<GoodsFilterResponse> {
    override suspend fun emit(response: GoodsFilterResponse) {
        fragment.initRecommendGoodsLayout()
        fragment.recommendAdapter.submitList(response.list)
    }
}
