/*
 * Acts as a suspend block that combines the shared view model's search keyword and brand ID with
 * the given filter, then runs the resulting total request and hands each emitted result to a
 * collector bound to the fragment.
 */
package com.teltavan.ui.beauty.brand

import com.teltavan.data.goods.GoodsFilter
import com.teltavan.data.goods.GoodsFilterBody
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch

// Requests the item total for the given filter and passes it back to the fragment
internal class BrandBeautyFilterBottomSheetFragmentSubscribeObserverClosure1x1(
    private val fragment: BrandBeautyFilterBottomSheetFragment,
    private val filter: GoodsFilter
) : suspend (CoroutineScope) -> Unit {
    /**
     * Suspends until the flow finishes, because collect only returns once the flow completes.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        // The catch comes before collect, so it handles only errors from the request flow; an
        // exception thrown inside the collector is not caught there.
        fragment.sharedViewModel.postGoods2FilterTotal(
            GoodsFilterBody(
                keyword = fragment.sharedViewModel.searchKeyword,
                filter = filter,
                brandId = fragment.sharedViewModel.searchBrandId
            )
        )
            .catch(BrandBeautyFilterBottomSheetFragmentSubscribeObserverClosure1x1x1())
            .collect(BrandBeautyFilterBottomSheetFragmentSubscribeObserverClosure1x1x2(fragment))
    }
}
