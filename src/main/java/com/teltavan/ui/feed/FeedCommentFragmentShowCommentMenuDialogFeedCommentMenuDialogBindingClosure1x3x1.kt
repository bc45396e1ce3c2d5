/*
 * Coroutine body for the comment menu: it sends a users-activity request for the comment's author,
 * and each result shows the block dialog and then refreshes the list.
 */
package com.teltavan.ui.feed

import com.teltavan.data.feed.FeedActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch

internal class FeedCommentFragmentShowCommentMenuDialogFeedCommentMenuDialogBindingClosure1x3x1(
    private val fragment: FeedCommentFragment,
    private val feedActivity: FeedActivity,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Blocks the comment's author.
        fragment.viewModel
            .putUsersActivity(
                userId = feedActivity.userId,
                block = "1",
            )
            .catch { ShowCommentMenuErrorLogger.log(it) }
            .collect(ShowCommentMenuCollector(fragment))
    }
}
