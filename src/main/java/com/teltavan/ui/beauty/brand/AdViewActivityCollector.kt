/*
 * Flow collector that ignores the emitted goods and, on each emission while isViewActivity is
 * true, adds id to ad.mainViewModel.adBeautyViewList.
 */
package com.teltavan.ui.beauty.brand

import com.teltavan.data.goods.Goods

import kotlinx.coroutines.flow.FlowCollector

class AdViewActivityCollector (
    private val isViewActivity: Boolean,
    private val ad: GoodsViewHolder.Ad,
    private val id: String
) : FlowCollector<Goods> {
    override suspend fun emit(value: Goods) {
        if(isViewActivity) {
            ad.mainViewModel.adBeautyViewList.add(id)
        }
    }
}
