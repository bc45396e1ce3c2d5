/*
 * Wraps an upstream paging flow so that each collection of it gets a
 * RequestBeautiesFilteringCollector bound to the fragment in front of the downstream collector.
 * Nothing upstream runs until this flow itself is collected.
 */
package com.teltavan.ui.request_beauty

import androidx.paging.PagingData

import com.teltavan.data.request_beauty.RequestBeauty

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class RequestBeautiesAllFragmentGetRequestBeautiesInvokeSuspendInlinedMapClosure1x1(private val upstream: Flow<PagingData<RequestBeauty>>,
                                  private val fragment: RequestBeautiesAllFragment) : Flow<PagingData<RequestBeauty>> {
    override suspend fun collect(collector: FlowCollector<PagingData<RequestBeauty>>) {
        val filteringCollector = RequestBeautiesFilteringCollector(collector, fragment)
        upstream.collect(filteringCollector)
    }
}
