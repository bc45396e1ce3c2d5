/*
 * Error handler shaped like a Flow catch operator for the fragment's paged feed stream. It never
 * uses the collector argument, so nothing is emitted after a failure.
 */
package com.teltavan.ui.social.search

import androidx.paging.PagingData
import com.teltavan.R
import com.teltavan.data.feed.Feed
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber
import java.util.concurrent.CancellationException

// Logs a failed feed load and shows an error message, ignoring cancellation.
internal class FeedLensDetailFragmentGetFeedsListPagingClosure1x1(
  private val fragment: FeedLensDetailFragment,
) : suspend (FlowCollector<PagingData<Feed>>, Throwable) -> Unit {
  override suspend fun invoke(collector: FlowCollector<PagingData<Feed>>, exception: Throwable) {
    // Cancellation means the collecting scope was stopped, so it is neither logged nor shown to
    // the user.
    if (exception is CancellationException) {
      return
    }

    Timber.tag("FeedLensDetail").e(exception)
    with(fragment) { binding.showSnackMessage(R.string.error_message_load_feed_fail) }
  }
}
