package com.teltavan.ui.feed

import com.teltavan.data.feed.FeedActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch

internal class FeedCommentFragmentShowCommentMenuDialogFeedCommentMenuDialogBindingClosure1x3x1(
    private val fragment: FeedCommentFragment,
    private val feedActivity: FeedActivity,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The comment value is passed as the fixed string "1" for this user action.
        fragment.viewModel
            .putUsersActivity(
                usersId = feedActivity.userId,
                comment = "1",
            )
            .catch { ShowCommentMenuErrorLogger.log(it) }
            .collect(ShowCommentMenuCollector(fragment))
    }
}
