package com.teltavan.ui.feed

import com.teltavan.data.feed.Feed
import com.google.android.material.bottomsheet.BottomSheetDialog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch

/**
 * Coroutine body run from the feed menu dialog to report a block on the feed's author.
 */
class PushFeedDetailFragmentShowFeedMenuDialogFeedMenuDialogBindingClosure1x4x1(
    private val fragment: PushFeedDetailFragment,
    private val feed: Feed,
    private val bottomSheetDialog: BottomSheetDialog
) : suspend (CoroutineScope) -> Unit {
    // Reports the activity on the feed's author; only the user id and the fourth argument are passed.
    override suspend fun invoke(scope: CoroutineScope) {
        // Errors from the flow go to the catch handler, so the collector only sees successful
        // results.
        fragment.feedViewModel.putUsersActivity(feed.userId, block = "1")
            .catch(PushFeedDetailFragmentShowFeedMenuDialogFeedMenuDialogBindingClosure1x4x1x1())
            .collect(FeedMenuCollector(fragment, bottomSheetDialog))
    }
}
