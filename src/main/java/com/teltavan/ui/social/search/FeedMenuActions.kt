/*
 * Calls putUsersActivity for the feed author's userId with block set to "1", and hands each
 * emitted Social to FeedMenuCollector, which updates the screen.
 */
package com.teltavan.ui.social.search

import com.teltavan.data.feed.Feed
import com.teltavan.data.social.Social
import com.google.android.material.bottomsheet.BottomSheetDialog
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch

internal suspend inline fun FeedLensDetailFragment.loadFeedMenuActions(
    feed: Feed,
    bottomSheetDialog: BottomSheetDialog
) {
    // Upstream errors go to logFeedMenuError and end the flow without reaching the collector;
    // collect suspends until the flow completes.
    viewModel
        .putUsersActivity(userId = feed.userId, block = "1")
        .catch(FlowCollector<Social>::logFeedMenuError)
        .collect(FeedMenuCollector(fragment = this, bottomSheetDialog = bottomSheetDialog))
}
