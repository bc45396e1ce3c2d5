/*
 * Handles each emitted feed by waiting one second, then refreshing the fragment's paging adapter
 * to reload its list.
 */
package com.teltavan.ui.my_page.feed_detail

import com.teltavan.data.feed.Feed

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

internal class FeedDeleteRefreshCollector(private val fragment: FeedDetailFragment) :
    FlowCollector<Feed> {
    override suspend fun emit(value: Feed) {
        delay(1000L)
        fragment.adapter.refresh()
    }
}
