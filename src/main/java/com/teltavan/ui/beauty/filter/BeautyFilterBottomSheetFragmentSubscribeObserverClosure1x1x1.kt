package com.teltavan.ui.beauty.filter

import com.teltavan.data.goods.GoodsFilterResponse
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

/**
 * A failed count leaves the last total on the search button.
 */
internal class BeautyFilterBottomSheetFragmentSubscribeObserverClosure1x1x1 : suspend (FlowCollector<GoodsFilterResponse>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<GoodsFilterResponse>, e: Throwable) {
        Timber.e(e)
    }
}
