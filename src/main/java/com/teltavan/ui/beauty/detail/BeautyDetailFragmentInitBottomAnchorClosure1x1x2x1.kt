/*
 * This handler fits a Flow.catch action for JsonObject flows and ignores both the collector and
 * the throwable it receives.
 */
package com.teltavan.ui.beauty.detail

import com.google.gson.JsonObject
import kotlinx.coroutines.flow.FlowCollector

internal class BeautyDetailFragmentInitBottomAnchorClosure1x1x2x1 : suspend (FlowCollector<JsonObject>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<JsonObject>, e: Throwable) {
        // The error is swallowed; nothing is emitted.
    }
}
