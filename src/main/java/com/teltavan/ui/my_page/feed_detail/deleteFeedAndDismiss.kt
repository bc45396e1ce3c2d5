/*
 * Deletes a feed via the view model, refreshes the list per result, then dismisses the dialog.
 */
package com.teltavan.ui.my_page.feed_detail

import android.content.DialogInterface

import kotlinx.coroutines.flow.catch

internal suspend fun FeedDetailFragment.deleteFeedAndDismiss(feedId: String, dialog: DialogInterface) {
    viewModel.deleteFeeds(feedId)
        .catch {
            handleDeleteFeedError(it)
        }
        .collect(FeedDeleteRefreshCollector(this))
    dialog.dismiss()
}
