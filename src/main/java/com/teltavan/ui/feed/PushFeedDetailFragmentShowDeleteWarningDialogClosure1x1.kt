/*
 * Deletes one feed and redraws the adapter after each emitted result, then closes the dialog once
 * the flow finishes.
 */
package com.teltavan.ui.feed

import android.content.DialogInterface
import com.teltavan.data.feed.Feed
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import timber.log.Timber

internal class PushFeedDetailFragmentShowDeleteWarningDialogClosure1x1(
    private val fragment: PushFeedDetailFragment,
    private val feedId: String,
    private val dialog: DialogInterface
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.feedViewModel.deleteFeeds(feedId)
            .catch { exception ->
                if (exception !is CancellationException) {
                    Timber.e(exception)
                }
            }
            .collect(object : FlowCollector<Feed> {
                override suspend fun emit(value: Feed) {
                    // Waits one second for each emitted feed before redrawing the whole list.
                    delay(1000)
                    fragment.feedAdapter.notifyDataSetChanged()
                }
            })
    
        // Runs only after collection completes, so the dialog stays open through the delete and
        // its delays.
        dialog.dismiss()
    }
}
