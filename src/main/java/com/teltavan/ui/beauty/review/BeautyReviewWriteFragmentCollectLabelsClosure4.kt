/*
 * Logs the received throwable through Timber at error level; the collector is never used, so no
 * replacement label response is emitted.
 */
package com.teltavan.ui.beauty.review

import com.teltavan.data.label.LabelResponse
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

internal class BeautyReviewWriteFragmentCollectLabelsClosure4 :
    suspend (FlowCollector<LabelResponse>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<LabelResponse>, cause: Throwable) {
        Timber.e(cause)
    }
}
