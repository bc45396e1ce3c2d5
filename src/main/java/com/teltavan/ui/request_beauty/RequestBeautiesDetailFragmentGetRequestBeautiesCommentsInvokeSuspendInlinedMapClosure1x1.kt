/*
 * Wraps the stream of paged comments so each set passed on lacks any item whose id equals the view
 * model's deleteCommentId.
 */
package com.teltavan.ui.request_beauty

import androidx.paging.PagingData
import androidx.paging.filter
import com.teltavan.data.request_beauty.RequestBeauty
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class RequestBeautiesDetailFragmentGetRequestBeautiesCommentsInvokeSuspendInlinedMapClosure1x1(
    private val upstream: Flow<PagingData<RequestBeauty>>,
    private val fragment: RequestBeautiesDetailFragment
) : Flow<PagingData<RequestBeauty>> {

    /**
     * Emits exactly one filtered set per upstream set, in the same order.
     */
    override suspend fun collect(
        collector: FlowCollector<PagingData<RequestBeauty>>
    ) = upstream.collect {
        // Leave out the comment that was just deleted
        val removingState =
            it.filter { request -> request.id != fragment.viewModel.deleteCommentId }

        collector.emit(removingState)
    }
}
