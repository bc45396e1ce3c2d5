/*
 * Handles a failure in the latest color-test result flow by logging the throwable through Timber,
 * without emitting anything to the collector.
 */
package com.teltavan.ui.my_page.test.color

import com.teltavan.data.self_test.ResultsLatestResponse
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

internal class MyPageColorTestResultFragmentGetColorTestResultClosure1x1 :
    suspend (FlowCollector<ResultsLatestResponse>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<ResultsLatestResponse>, e: Throwable) {
        Timber.e(e)
    }
}
