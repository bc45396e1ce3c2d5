/*
 * Collector that takes each MagazineResponse, drops entries whose id equals the fragment's
 * args.magazineId, and emits the rest to the wrapped collector.
 */
package com.teltavan.ui.home.magazine

import com.teltavan.data.magazine.Magazine
import com.teltavan.data.magazine.MagazineResponse

import kotlinx.coroutines.flow.FlowCollector

class MagazineListFilterCollector(
    private val collector: FlowCollector<List<Magazine>>,
    private val fragment: MagazineDetailFragment
) : FlowCollector<MagazineResponse> {
    /**
     * Order is kept. If every entry matches the current id, an empty list is still emitted.
     */
    override suspend fun emit(value: MagazineResponse) {
        val list = value.list
        // Leaves out the magazine currently shown
        val filtered = list.filter { magazine: Magazine -> magazine.id != fragment.args.magazineId }
        collector.emit(filtered)
    }
}
