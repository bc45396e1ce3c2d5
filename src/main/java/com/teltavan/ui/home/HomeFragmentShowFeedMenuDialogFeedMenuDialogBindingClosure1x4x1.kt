package com.teltavan.ui.home

import com.teltavan.data.feed.Feed
import com.google.android.material.bottomsheet.BottomSheetDialog
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import timber.log.Timber

/**
 *  Sends the user activity for the feed's author, then shows the block dialog,
 *  closes the menu and refreshes the feed list.
 */
internal class HomeFragmentShowFeedMenuDialogFeedMenuDialogBindingClosure1x4x1(
    private val fragment: HomeFragment,
    private val feed: Feed,
    private val bottomSheetDialog: BottomSheetDialog
) : suspend (CoroutineScope) -> Unit {
    /**
     * Runs once per value the flow emits, so an empty flow shows no dialog; errors other than
     * cancellation are logged and swallowed, and cancellation still ends the collection.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.feedViewModel.putUsersActivity(feed.userId, null, null, "1")
            .catch { e -> if (e !is CancellationException) Timber.e(e) }
            .collect {
                fragment.showBlockDialog()
                bottomSheetDialog.dismiss()
                // The list refresh waits one second after dismissing; cancelling the scope during
                // this pause skips the refresh.
                delay(1_000)
                fragment.feedAdapter.notifyDataSetChanged()
            }
    }
}
