/*
 * This handler has the shape of a Flow.catch action for GoodsSimilarResponse flows and takes no
 * action on the failure it is given.
 */
package com.teltavan.ui.beauty.detail

import com.teltavan.data.goods.GoodsSimilarResponse
import kotlinx.coroutines.flow.FlowCollector

internal class BeautyDetailFragmentCollectGoodsSimilarClosure1x1 : suspend (FlowCollector<GoodsSimilarResponse>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<GoodsSimilarResponse>, e: Throwable) {
        // The error is swallowed; nothing is emitted.
    }
}
