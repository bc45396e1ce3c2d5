/*
 * Receives the throwable that ends the user autocomplete flow, matching the handler shape
 * Flow.catch takes, and logs it through Timber at error level; the collector is never used.
 */
package com.teltavan.ui.social.search

import com.teltavan.data.social.UsersAutocompleteResponse
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber
import java.util.concurrent.CancellationException

/** Logs errors raised by the user search flow. */
class SocialSearchFragmentCollectUserSearchClosure1x1 : suspend (FlowCollector<UsersAutocompleteResponse>, Throwable) -> Unit {
    override suspend operator fun  invoke(collector: FlowCollector<UsersAutocompleteResponse>, e: Throwable) {
        e is CancellationException
        Timber.e(e)
    }
}
