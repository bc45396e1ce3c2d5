package com.teltavan.ui.beauty.detail

import com.teltavan.data.brand.Brand
import kotlinx.coroutines.flow.FlowCollector

/**
 * Error handler for the brands-like flow; a failure there ends the flow without any user-visible
 * reaction.
 */
internal class BeautyDetailFragmentCollectBrandsLikeClosure1x1 : suspend (FlowCollector<Brand>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Brand>, e: Throwable) {
        // The error is swallowed; nothing is emitted.
    }
}
