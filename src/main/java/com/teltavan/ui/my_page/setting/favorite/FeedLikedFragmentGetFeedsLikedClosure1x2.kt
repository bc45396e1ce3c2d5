/*
 * Forwards each PagingData<Feed> value a flow emits straight to the fragment's feedPagingAdapter,
 * with no filtering or mapping.
 */
package com.teltavan.ui.my_page.setting.favorite

import androidx.paging.PagingData
import com.teltavan.data.feed.Feed
import kotlinx.coroutines.flow.FlowCollector

internal class FeedLikedFragmentGetFeedsLikedClosure1x2(
    private val fragment: FeedLikedFragment
) : FlowCollector<PagingData<Feed>> {

    override suspend fun emit(value: PagingData<Feed>) {
        fragment.feedPagingAdapter.submitData(value)
    }
}
