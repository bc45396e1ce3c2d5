/*
 * Shows the requested goods first in the fragment's list, followed by its recommendations.
 */
package com.teltavan.ui.perfect

import com.teltavan.data.goods.GoodsRecommendResponse

import kotlinx.coroutines.flow.FlowCollector

class GoodsRecommendCollector(private val fragment: GoodsArFragment) : FlowCollector<GoodsRecommendResponse> {
    override suspend fun emit(value: GoodsRecommendResponse) {
        // Works on a copy, so the response's own list is left unchanged; for example, goods G with
        // list [A, B] submits [G, A, B].
        value.list.toMutableList().apply {
            add(0, value.goods)
            fragment.recommendGoodsListAdapter.submitList(this)
        }
    }
}
