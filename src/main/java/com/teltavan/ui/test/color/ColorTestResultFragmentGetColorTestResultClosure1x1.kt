/*
 * Has the shape of a Flow.catch action for the latest-result flow: it only logs the cause to
 * Timber and emits no fallback value.
 */
package com.teltavan.ui.test.color

import com.teltavan.data.self_test.ResultsLatestResponse

import kotlinx.coroutines.flow.FlowCollector

import timber.log.Timber

class ColorTestResultFragmentGetColorTestResultClosure1x1 : suspend (FlowCollector<ResultsLatestResponse>, Throwable) -> Unit {

    override suspend fun invoke(collector: FlowCollector<ResultsLatestResponse>, cause: Throwable) {
        Timber.e(cause)
    }
}
