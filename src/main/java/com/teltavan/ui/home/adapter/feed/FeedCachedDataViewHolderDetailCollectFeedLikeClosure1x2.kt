/*
 * Merges each emitted Feed's like count and activity into a copy of the cached feed, saves that
 * copy under the cached item's number, binds it, and forwards the like state.
 */
package com.teltavan.ui.home.adapter.feed

import com.teltavan.data.feed.Feed
import kotlinx.coroutines.flow.FlowCollector

class FeedCachedDataViewHolderDetailCollectFeedLikeClosure1x2(
    private val detail: FeedCachedDataViewHolder.Detail
) : FlowCollector<Feed> {

    override suspend fun emit(value: Feed) {
        val binding = detail.binding
        detail.feedCachedData.feed.copy(
            likeCount = value.likeCount,
            activity = value.activity
        ).apply {
            detail.viewModel.updateFeedCachedDataByNo(
                detail.feedCachedData.no,
                this
            )
            binding.feed = this
        }
        detail.onClickLike(value.activity?.isLike)
        // A push is sent only when the activity is a like whose userId differs from the emitted
        // feed's userId.
        if (value.activity != null && value.activity.isLike == true
            && value.userId != value.activity.userId
        ) {
            detail.sendFeedLikePush(
                detail.feedCachedData.feed
            )
        }
    }
}
