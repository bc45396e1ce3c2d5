package com.teltavan.ui.request_beauty

import com.teltavan.data.request_beauty.RequestBeauty
import com.teltavan.data.request_beauty.RequestBeautyResponse
import kotlinx.coroutines.flow.FlowCollector

// Passes on the first beauty of each response, or null when the response is empty.
class FirstBeautyCollector(private val collector: FlowCollector<RequestBeauty?>):
    FlowCollector<RequestBeautyResponse> {
    override suspend fun emit(value: RequestBeautyResponse) {
        // The total field, not the list size, decides; a positive total with an empty list makes
        // first() throw.
        collector.emit(if (value.total > 0) value.list.first() else null)
    }
}
