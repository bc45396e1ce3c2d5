/*
 * Collector for a Feed flow that appends the id of each emitted feed to the main view model's ad
 * feed view list.
 */
package com.teltavan.ui.feed

import com.teltavan.data.feed.Feed
import kotlinx.coroutines.flow.FlowCollector

internal class FeedViewHolderDetailBindClosure3x6x2(
    private val detail: FeedViewHolder.Detail
) : FlowCollector<Feed> {
    override suspend fun emit(value: Feed) {
        detail.mainViewModel.adFeedViewList.add(value.id)
    }
}
