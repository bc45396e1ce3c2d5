/*
 * Collects each paged set of comments and hands it to the fragment's adapter by calling
 * submitData, so the list shows the newest set.
 */
package com.teltavan.ui.request_beauty

import androidx.paging.PagingData
import com.teltavan.data.request_beauty.RequestBeauty
import kotlinx.coroutines.flow.FlowCollector

internal class RequestBeautiesDetailFragmentGetRequestBeautiesCommentsClosure1x3(
    private val fragment: RequestBeautiesDetailFragment
) : FlowCollector<PagingData<RequestBeauty>> {

    override suspend fun emit(value: PagingData<RequestBeauty>) {

        fragment.adapter.submitData(value)
    }
}
