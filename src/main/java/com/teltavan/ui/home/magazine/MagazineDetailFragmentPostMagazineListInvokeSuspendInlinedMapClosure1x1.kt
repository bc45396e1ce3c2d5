/*
 * Flow that turns each upstream MagazineResponse into a List<Magazine> and hands it downstream. It
 * does this by collecting upstream through MagazineListFilterCollector, which drops the magazine
 * currently shown.
 */
package com.teltavan.ui.home.magazine

import com.teltavan.data.magazine.Magazine
import com.teltavan.data.magazine.MagazineResponse

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MagazineDetailFragmentPostMagazineListInvokeSuspendInlinedMapClosure1x1(
    private val upstream: Flow<MagazineResponse>,
    private val fragment: MagazineDetailFragment
) : Flow<List<Magazine>> {
    /**
     * The flow is cold: upstream runs once for each call to collect, and never before.
     */
    override suspend fun collect(collector: FlowCollector<List<Magazine>>) {
        upstream.collect(MagazineListFilterCollector(collector, fragment))
    }
}
