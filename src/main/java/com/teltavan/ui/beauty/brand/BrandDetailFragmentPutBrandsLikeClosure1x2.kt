/*
 * Collects brand results into the fragment binding's like flag; a brand without activity sets it
 * to null.
 */
package com.teltavan.ui.beauty.brand

import com.teltavan.data.brand.Brand

import kotlinx.coroutines.flow.FlowCollector

class BrandDetailFragmentPutBrandsLikeClosure1x2(private val fragment: BrandDetailFragment) : FlowCollector<Brand> {
    override suspend fun emit(value: Brand) {
        fragment.binding.isLike = value.activity?.isLike
    }
}
