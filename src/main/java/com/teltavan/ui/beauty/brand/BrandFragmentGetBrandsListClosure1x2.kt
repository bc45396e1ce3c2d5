/*
 * Collects each BrandResponse for BrandFragment: it sorts the brands, stores them on the fragment,
 * hands either the full list or a filtered subset to the adapter, and then shows the list and
 * hides the shimmer.
 */
package com.teltavan.ui.beauty.brand

import android.view.View
import com.teltavan.data.brand.BrandResponse
import kotlinx.coroutines.flow.FlowCollector

internal class BrandFragmentGetBrandsListClosure1x2(private val fragment: BrandFragment)
    : FlowCollector<BrandResponse> {
    override suspend fun emit(value: BrandResponse) {
        // Every emission replaces brandList wholesale, and the comparator class sets the order.
        fragment.brandList = value.list.toMutableList()
            .sortedWith(BrandFragmentGetBrandsListEmitInlinedSortedByClosure1x2x1())
        // When filteredList is empty, it is seeded with a copy of the sorted list, so later
        // emissions filter against it.
        if (fragment.viewModel.filteredList.isEmpty()) {
            fragment.viewModel.filteredList =
                fragment.brandList.toMutableList()
            fragment.adapter
                .submitList(fragment.viewModel.filteredList)
        } else {
            // Keep only the brands that are still present in the filtered list
            val list =
                fragment.brandList
                    .filter { brand ->
                        fragment.viewModel
                            .filteredList
                            .any { it.id == brand.id }
                    }
            // Sorted order is kept: if the brands are A, B and C and the filtered list holds only
            // C and A, the adapter gets A then C.
            fragment.adapter.submitList(list)
        }
        fragment.binding.rvBrand.visibility = View.VISIBLE
        fragment.binding.setShimmerVisible(false)
    }
}
