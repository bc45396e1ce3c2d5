/*
 * Sends the given filter along with the view model's current search keyword and brand id as one
 * request, then collects the resulting flow, sending errors to one handler and emitted values to a
 * collector bound to the fragment.
 */
package com.teltavan.ui.beauty.filter

import com.teltavan.data.goods.GoodsFilter
import com.teltavan.data.goods.GoodsFilterBody
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch

/**
 * 선택된 필터로 전체 결과를 요청하고 그 결과를 수집하는 코루틴 블록
 */
internal class BeautyFilterBottomSheetFragmentSubscribeObserverClosure1x1(
    private val fragment: BeautyFilterBottomSheetFragment,
    private val goodsFilter: GoodsFilter
) : suspend (CoroutineScope) -> Unit {

    /**
     * The collect call suspends this block until the flow completes.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        // Because catch sits before collect, it handles only exceptions thrown upstream by the
        // request flow, not ones thrown inside the collector.
        fragment.beautyViewModel.postGoods2FilterTotal(
            GoodsFilterBody(
                keyword = fragment.beautyViewModel.searchKeyword,
                filter = goodsFilter,
                brandId = fragment.beautyViewModel.searchBrandId
            )
        )
            .catch(BeautyFilterBottomSheetFragmentSubscribeObserverClosure1x1x1())
            .collect(BeautyFilterBottomSheetFragmentSubscribeObserverClosure1x1x2(fragment))
    }
}
