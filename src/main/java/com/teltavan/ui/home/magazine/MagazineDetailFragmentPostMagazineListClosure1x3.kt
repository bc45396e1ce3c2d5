/*
 * Final collector of the related-magazine list, which passes each emitted list to the fragment's
 * more-list adapter.
 */
package com.teltavan.ui.home.magazine

import com.teltavan.data.magazine.Magazine

import kotlinx.coroutines.flow.FlowCollector

internal class MagazineDetailFragmentPostMagazineListClosure1x3(private val fragment: MagazineDetailFragment) : FlowCollector<List<Magazine>> {
    /**
     * minOf keeps subList within bounds: a 4-item list shows all 4, a 10-item list shows indices 0
     * to 5, and an empty list submits an empty list.
     */
    override suspend fun emit(value: List<Magazine>) {
        // Shows at most the first six magazines
        fragment.magazineDetailMoreListAdapter.submitList(value.subList(0, minOf(value.size, 6)))
    }
}
