package com.teltavan.ui.social.search

import androidx.paging.PagingData
import com.teltavan.data.feed.Feed
import kotlinx.coroutines.flow.FlowCollector

internal class FeedsPagingCollector(
  private val fragment: FeedLensDetailFragment,
) : FlowCollector<PagingData<Feed>> {
  /**
   * Submits each page set to the adapter, then stops the swipe-refresh spinner once data arrives.
   */
  override suspend fun emit(value: PagingData<Feed>) {
    fragment.adapter.submitData(value)
    fragment.binding.swipeRefresh.isRefreshing = false
  }
}
