/*
 * Fits the shape of a flow error handler: it shows a generic error toast and logs the throwable
 * through Timber, emitting nothing into the collector.
 */
package com.teltavan.ui.community

import com.teltavan.util.GlobalMethods
import com.google.gson.JsonObject

import kotlinx.coroutines.flow.FlowCollector

import timber.log.Timber

internal class CommunityViewModelPostPostsLeaveReactionClosure1x1 : suspend (FlowCollector<JsonObject>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<JsonObject>, e: Throwable) {
        GlobalMethods.errorMessageToast()
        Timber.e(e)
    }
}
