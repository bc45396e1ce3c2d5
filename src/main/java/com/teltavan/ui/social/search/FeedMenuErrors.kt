/*
 * Error handler for the feed menu flow that logs failures with Timber.
 */
package com.teltavan.ui.social.search

import com.teltavan.data.social.Social
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber
import java.util.concurrent.CancellationException

internal suspend inline fun FlowCollector <Social>.logFeedMenuError(e: Throwable) {
    // Cancellation is not logged, and the error is not rethrown, so the flow then completes
    // normally.
    if (e !is CancellationException) Timber.e(e)
}
