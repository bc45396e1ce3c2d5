/*
 * Coroutine body for the curious button: it likes the request id from the fragment's args and
 * routes errors to onCuriousFailure and results to CuriousCountCollector.
 */
package com.teltavan.ui.request_beauty

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch

internal class RequestBeautiesDetailFragmentSetCuriousOnClickListenerClosure1x1x1(
    private val fragment: RequestBeautiesDetailFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // catch comes before collect, so it covers only upstream errors.
        fragment.viewModel.putRequestBeautiesLike(fragment.args.requestId)
            .catch { onCuriousFailure(it) }
            .collect(CuriousCountCollector(fragment))
    }
}
