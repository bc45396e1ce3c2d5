/*
 * A suspend block that sends a users-activity request for the feed's author, passing "1" as the
 * fourth argument. For each emitted result, it shows the block dialog, closes the bottom sheet and
 * refreshes the feed list after a pause.
 */
package com.teltavan.ui.my_page.feed_detail

import com.teltavan.data.feed.Feed
import com.google.android.material.bottomsheet.BottomSheetDialog
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import timber.log.Timber

class FeedMenuUsersActivityBlock(
    private val fragment: FeedDetailFragment,
    private val feed: Feed,
    private val bottomSheetDialog: BottomSheetDialog,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Errors other than cancellation are logged and end the flow without being rethrown, so
        // the block returns normally without touching the UI.
        fragment.viewModel.putUsersActivity(feed.userId, null, null, "1", null)
            .catch { if (it !is CancellationException) Timber.e(it) }
            .collect {
                fragment.showBlockDialog()
                bottomSheetDialog.dismiss()
                // The one-second delay suspends inside collect before the adapter refresh, so any
                // later emission waits for it.
                delay(1000)
                fragment.adapter.refresh()
            }
    }
}
