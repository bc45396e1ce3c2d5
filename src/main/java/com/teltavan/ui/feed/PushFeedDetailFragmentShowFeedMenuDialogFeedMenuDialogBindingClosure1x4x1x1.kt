/*
 * Error handler for a Social flow started from the feed menu: it logs any failure except
 * cancellation and shows nothing to the user.
 */
package com.teltavan.ui.feed

import com.teltavan.data.social.Social
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

internal class PushFeedDetailFragmentShowFeedMenuDialogFeedMenuDialogBindingClosure1x4x1x1 : suspend (FlowCollector<Social>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Social>, exception: Throwable) {
        if (exception !is CancellationException) Timber.e(exception)
    }
}
