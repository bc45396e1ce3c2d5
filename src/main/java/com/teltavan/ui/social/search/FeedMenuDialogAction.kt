package com.teltavan.ui.social.search

import com.teltavan.data.feed.Feed
import com.google.android.material.bottomsheet.BottomSheetDialog
import kotlinx.coroutines.flow.catch

class FeedMenuDialogAction(
    private val fragment: FeedTagSearchFragment,
    private val feed : Feed,
    private val bottomSheetDialog: BottomSheetDialog
) {
    suspend fun run() {
        // Sends the block request for the feed's author; errors are caught before collecting, so a
        // failure never reaches the collector.
        fragment.viewModel.putUsersActivity(userId = feed.userId, block = "1")
            .catch(FeedMenuErrorHandler())
            .collect(FeedMenuSocialCollector(fragment = fragment, bottomSheetDialog = bottomSheetDialog))
    }
}
