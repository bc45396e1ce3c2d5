/*
 * Sits between the upstream paging flow and its real collector, and the wrapping Flow class
 * creates one for each collection. Values keep their order because each one is filtered and
 * emitted before the next arrives.
 */
package com.teltavan.ui.request_beauty

import androidx.paging.PagingData
import androidx.paging.filter

import com.teltavan.data.request_beauty.RequestBeauty

import kotlinx.coroutines.flow.FlowCollector

// Filters each emitted page through the fragment's predicate before passing it downstream.
class RequestBeautiesFilteringCollector(private val collector: FlowCollector<PagingData<RequestBeauty>>, private val fragment: RequestBeautiesAllFragment) : FlowCollector<PagingData<RequestBeauty>> {
    override suspend fun emit(value: PagingData<RequestBeauty>) {
        val data = value.filter(RequestBeautiesAllFragmentGetRequestBeautiesClosure1x2x1(fragment))
        collector.emit(data)
    }
}
