/*
 * Flow collector that calls the fragment's animateLike once for every Brand emitted and never
 * reads the Brand's contents.
 */
package com.teltavan.ui.beauty.detail

import com.teltavan.data.brand.Brand
import kotlinx.coroutines.flow.FlowCollector

internal class BeautyDetailFragmentCollectBrandsLikeClosure1x2(private val fragment: BeautyDetailFragment) : FlowCollector<Brand> {
    override suspend fun emit(value: Brand) {
        fragment.animateLike()
    }
}
