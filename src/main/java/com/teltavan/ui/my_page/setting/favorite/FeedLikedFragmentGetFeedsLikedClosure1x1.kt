/*
 * Reacts to an error in a PagingData<Feed> flow, in the shape a Flow.catch action takes.
 */
package com.teltavan.ui.my_page.setting.favorite

import androidx.paging.PagingData
import com.teltavan.R
import com.teltavan.data.feed.Feed
import com.teltavan.util.GlobalMethods
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

internal class FeedLikedFragmentGetFeedsLikedClosure1x1 : suspend (FlowCollector<PagingData<Feed>>, Throwable) -> Unit {

    override suspend fun invoke(collector: FlowCollector<PagingData<Feed>>, throwable: Throwable) {
        // Cancellation gets no snackbar, only the log below.
        if (throwable !is CancellationException) {
            GlobalMethods.makeSnackBarMessage(R.string.error_message_load_feed_fail)
        }

        // Logs every throwable; nothing is emitted to the collector.
        Timber.e(throwable)
    }
}
