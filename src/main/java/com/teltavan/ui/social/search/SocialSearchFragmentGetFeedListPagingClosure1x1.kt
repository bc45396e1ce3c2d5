/*
 * Handles a failure of the paged feed flow by showing an error snackbar for real errors and
 * clearing the feed adapter in every case.
 */
package com.teltavan.ui.social.search

import androidx.paging.PagingData
import com.teltavan.R
import com.teltavan.data.feed.Feed
import com.teltavan.util.GlobalMethods
import kotlinx.coroutines.flow.FlowCollector
import java.util.concurrent.CancellationException

/** Shows an error message and clears the feed when loading fails. */
class SocialSearchFragmentGetFeedListPagingClosure1x1 (
    private val fragment: SocialSearchFragment
) : suspend (FlowCollector<PagingData<Feed>>, Throwable) -> Unit {
    override suspend operator fun invoke(collector: FlowCollector<PagingData<Feed>>, e: Throwable) {
        // Cancellation is left out of the message, so stopping collection does not look like a
        // load failure.
        if(e !is CancellationException) {
            GlobalMethods.makeSnackBarMessage(R.string.error_message_load_feed_fail)
        }
        // Runs after cancellation as well, so any exceptional end leaves the feed list empty.
        fragment.feedAdapter.submitData(PagingData.empty())
    }
}
