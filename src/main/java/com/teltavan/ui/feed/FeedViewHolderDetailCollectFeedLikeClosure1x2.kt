/*
 * Applies each emitted feed to the view: like count and activity refresh, like state updates, then
 * a push may follow.
 */
package com.teltavan.ui.feed

import com.teltavan.data.feed.Feed

import kotlinx.coroutines.flow.FlowCollector

class FeedViewHolderDetailCollectFeedLikeClosure1x2(private val detail: FeedViewHolder.Detail): FlowCollector<Feed> {
    override suspend fun emit(value: Feed) {
        // Starts from feedInfo so only these two fields change on screen.
        detail.binding.feed = detail.feedInfo.copy(likeCount = value.likeCount, activity = value.activity)
        detail.onClickLike(value.activity?.isLike)

        // Notify the feed owner only when someone else liked it
        if (value.activity?.isLike == true && value.userId != value.activity.userId) {
            detail.sendFeedLikePush(detail.feedInfo)
        }
    }
}
