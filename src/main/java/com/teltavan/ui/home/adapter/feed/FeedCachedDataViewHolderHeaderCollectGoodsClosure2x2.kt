/*
 * On each goods response, marks the header binding as loaded, stores the response list in the view
 * model's homeGoods, and then calls the header's loadGoods.
 */
package com.teltavan.ui.home.adapter.feed

import com.teltavan.data.goods.GoodsFilterResponse
import com.teltavan.main.RecommendViewModel
import kotlinx.coroutines.flow.FlowCollector

class FeedCachedDataViewHolderHeaderCollectGoodsClosure2x2(
    private val header: FeedCachedDataViewHolder.Header,
    private val recommendViewModel: RecommendViewModel
) : FlowCollector<GoodsFilterResponse> {

    override suspend fun emit(value: GoodsFilterResponse) {
        header.binding.isLoaded = true
        recommendViewModel.homeGoods = value.list
        header.loadGoods()
    }
}
