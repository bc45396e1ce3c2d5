/*
 * Deletes a feed through the view model, refreshes the paged list after each result the flow
 * emits, and then closes the dialog.
 */
package com.teltavan.ui.social.search

import android.content.DialogInterface

import java.util.concurrent.CancellationException

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch

import timber.log.Timber

/**
 * 피드 삭제 버튼에 대한 동작
 * */
internal suspend fun FeedTagSearchFragment.deleteFeed(
    feedId: String,
    dialog: DialogInterface
) {
    viewModel.deleteFeeds(feedId)
        .catch {
            if (it !is CancellationException) {
                Timber.e(it)
            }
        }.collect {
            // Waits one second before each refresh.
            delay(1000L)
            feedPagingAdapter.refresh()
        }

    // Also runs after a caught error, because catch swallows it and collect returns.
    dialog.dismiss()
}
