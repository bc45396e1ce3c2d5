/*
 * Collects a goods flow and, only when isViewActivity is true, adds the ad id to adBeautyViewList
 * on each emission.
 */
package com.teltavan.ui.beauty

import com.teltavan.data.goods.Goods
import kotlinx.coroutines.flow.FlowCollector

internal class GoodsViewHolderAdProcessAdViewActivityClosure1x2(
    private val isViewActivity: Boolean,
    private val outer: GoodsViewHolder.Ad,
    private val id: String
) : FlowCollector<Goods> {

    /**
     * The emitted Goods is never read.
     */
    override suspend fun emit(value: Goods) {
        if (isViewActivity) {
            outer.mainViewModel.adBeautyViewList.add(id)
        }
    }
}
