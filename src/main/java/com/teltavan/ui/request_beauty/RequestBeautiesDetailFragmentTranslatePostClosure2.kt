/*
 * Has the shape of a Flow catch action over Translation values. The throwable is only logged: it
 * is not rethrown, and nothing is emitted to the collector.
 */
package com.teltavan.ui.request_beauty

import com.teltavan.data.translation.Translation
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

// Logs errors raised by the translation flow.
internal class RequestBeautiesDetailFragmentTranslatePostClosure2 :
    suspend (FlowCollector<in Translation>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<in Translation>, e: Throwable) {
        Timber.e(e)
    }
}
