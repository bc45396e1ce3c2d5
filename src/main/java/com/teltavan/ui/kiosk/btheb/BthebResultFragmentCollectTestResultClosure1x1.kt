package com.teltavan.ui.kiosk.btheb

import com.teltavan.data.self_test.ResultsLatestResponse

import kotlinx.coroutines.flow.FlowCollector

/**
 * Collect test result
 * Error handler: errors from the test result flow are ignored
 */
internal class BthebResultFragmentCollectTestResultClosure1x1 :
    suspend (FlowCollector<ResultsLatestResponse>, Throwable) -> Unit {
    /**
     * Swallowing the error means none of the result layouts get built when this flow fails.
     */
    override suspend fun invoke(collector: FlowCollector<ResultsLatestResponse>, e: Throwable) {
    }
}
