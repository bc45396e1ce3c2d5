package com.teltavan.ui.beauty.filter

import com.teltavan.data.goods.GoodsFilterResponse
import kotlinx.coroutines.flow.FlowCollector

/**
 * Shows how many goods the chosen filter finds on the search button.
 */
internal class BeautyFilterBottomSheetFragmentSubscribeObserverClosure1x1x2(
    private val fragment: BeautyFilterBottomSheetFragment
) : FlowCollector<GoodsFilterResponse> {
    override suspend fun emit(value: GoodsFilterResponse) {
        fragment.binding.total = value.total
    }
}
