/*
 * Suspend function object that sends a users-activity update for the feed's author and passes each
 * result to FeedMenuLikedCollector, together with the fragment and the menu dialog.
 */
package com.teltavan.ui.my_page.setting.favorite

import com.teltavan.data.feed.Feed
import com.google.android.material.bottomsheet.BottomSheetDialog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch

class FeedLikedFragmentShowFeedMenuDialogFeedMenuDialogBindingClosure1x4x1(
    private val fragment: FeedLikedFragment,
    private val feed: Feed,
    private val dialog: BottomSheetDialog) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Upstream exceptions go to the catch handler rather than the collector, and collect
        // suspends this call until the flow completes.
        fragment.viewModel.putUsersActivity(feed.userId, null, null, "1", null)
            .catch(FeedLikedFragmentShowFeedMenuDialogFeedMenuDialogBindingClosure1x4x1x1())
            .collect(FeedMenuLikedCollector(fragment, dialog))

    }

}
