/*
 * Has the shape of a flow catch action for Translation values: it logs the throwable with Timber
 * and emits nothing to the collector.
 */
package com.teltavan.ui.request_beauty.comment

import com.teltavan.data.translation.Translation

import kotlinx.coroutines.flow.FlowCollector

import timber.log.Timber

// Logs errors raised while collecting a translation
internal class RequestBeautiesCommentsViewHolderTranslatePostClosure2 :
    suspend (FlowCollector<Translation>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Translation>, e: Throwable) {
        Timber.e(e)
    }
}
