package com.teltavan.ui.social.search

import androidx.paging.PagingData
import com.teltavan.data.feed.Feed
import kotlinx.coroutines.flow.FlowCollector

internal class FeedsPagingCollector(
  private val fragment: FeedLensDetailFragment,
) : FlowCollector<PagingData<Feed>> {
  /**
   * Stops the swipe-refresh spinner once a page set arrives, then submits it to the adapter
   * (submitData suspends while the page set is shown).
   */
  override suspend fun emit(value: PagingData<Feed>) {
    fragment.binding.swipeRefresh.isRefreshing = false
    fragment.adapter.submitData(value)
  }
}
