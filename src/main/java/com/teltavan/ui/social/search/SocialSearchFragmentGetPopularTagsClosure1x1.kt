/*
 * Logs every throwable that ends the popular tags flow through Timber, with no cancellation check
 * and no change to the adapter.
 */
package com.teltavan.ui.social.search

import com.teltavan.data.feed.PopularTagResponse
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

/** Logs errors raised by the popular tags flow. */
class SocialSearchFragmentGetPopularTagsClosure1x1 : suspend (FlowCollector<PopularTagResponse>, Throwable) -> Unit {
    override suspend operator fun  invoke(collector: FlowCollector<PopularTagResponse>, e: Throwable) {
        Timber.e(e)
    }
}
