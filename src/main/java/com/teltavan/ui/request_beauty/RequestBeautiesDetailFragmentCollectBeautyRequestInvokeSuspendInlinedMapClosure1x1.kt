/*
 * Turns a flow of beauty responses into a flow of single beauties by wrapping each downstream
 * collector in FirstBeautyCollector, so an empty response becomes null.
 */
package com.teltavan.ui.request_beauty

import com.teltavan.data.request_beauty.RequestBeauty
import com.teltavan.data.request_beauty.RequestBeautyResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class RequestBeautiesDetailFragmentCollectBeautyRequestInvokeSuspendInlinedMapClosure1x1(
    private val source: Flow<RequestBeautyResponse>
) : Flow<RequestBeauty?> {
    /**
     * Each collect call starts a new collection of the source.
     */
    override suspend fun collect(collector: FlowCollector<RequestBeauty?>) {
        source.collect(
            FirstBeautyCollector(collector)
        )
    }
}
