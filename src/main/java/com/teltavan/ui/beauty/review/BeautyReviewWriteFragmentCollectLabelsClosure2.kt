/*
 * Logs the received throwable at error level through Timber and emits nothing to the collector, so
 * downstream gets no fallback value.
 */
package com.teltavan.ui.beauty.review

import com.teltavan.data.label.LabelResponse
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

internal class BeautyReviewWriteFragmentCollectLabelsClosure2 :
    suspend (FlowCollector<LabelResponse>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<LabelResponse>, cause: Throwable) {
        Timber.e(cause)
    }
}
