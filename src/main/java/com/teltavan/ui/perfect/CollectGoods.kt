/*
 * Loads recommendations for the current AR goods, falling back to the navigation argument guid,
 * and feeds them into the recommendation list.
 */
package com.teltavan.ui.perfect

import kotlinx.coroutines.flow.catch

internal suspend fun GoodsArFragment.collectGoods() {
    val goodsId = goodsArViewModel.arGoodsState.value?.id ?: args.guid
    beautyViewModel.getGoodsRecommend(goodsId)
        .catch {
            // errors are ignored
        }
        .collect(GoodsRecommendCollector(this))
}
