/*
 * Error handler for the feed-detail flow: it logs the failure and shows a load-failure snackbar.
 */
package com.teltavan.ui.feed

import com.teltavan.R
import com.teltavan.data.feed.FeedsListResponse
import com.teltavan.util.GlobalMethods
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

internal class PushFeedDetailFragmentGetPushFeedDetailClosure2 : suspend (FlowCollector<FeedsListResponse>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<FeedsListResponse>, exception: Throwable) {
        // Cancellation is excluded, so a stopped collection produces no log entry and no snackbar.
        if (exception !is CancellationException) {
            Timber.e(exception)
            
            GlobalMethods.makeSnackBarMessage(R.string.error_message_load_feed_fail)
        }
    }
}
