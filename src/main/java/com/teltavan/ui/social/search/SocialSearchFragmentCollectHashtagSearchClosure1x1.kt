/*
 * Receives the throwable that ends the hashtag autocomplete flow, matching the handler shape
 * Flow.catch takes, and logs it through Timber at error level; the collector is never used.
 */
package com.teltavan.ui.social.search

import com.teltavan.data.feed.TagsAutocompleteResponse
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber
import java.util.concurrent.CancellationException

/** Logs errors raised by the hashtag search flow. */
class SocialSearchFragmentCollectHashtagSearchClosure1x1 : suspend (FlowCollector<TagsAutocompleteResponse>, Throwable) -> Unit {
    override suspend operator fun  invoke(collector: FlowCollector<TagsAutocompleteResponse>, e: Throwable) {
        e is CancellationException
        Timber.e(e)
    }
}
