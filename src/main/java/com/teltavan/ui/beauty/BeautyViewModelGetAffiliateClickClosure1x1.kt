/*
 * Error handler for a JsonObject flow: it logs the throwable with Timber and emits nothing to the
 * collector.
 */
package com.teltavan.ui.beauty

import com.google.gson.JsonObject

import kotlinx.coroutines.flow.FlowCollector

import timber.log.Timber

internal class BeautyViewModelGetAffiliateClickClosure1x1 : suspend (FlowCollector<JsonObject>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<JsonObject>, e: Throwable) {
        Timber.e(e)
    }
}
