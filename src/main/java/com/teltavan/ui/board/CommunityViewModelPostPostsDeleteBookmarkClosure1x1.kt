/*
 * Handles a failed bookmark-delete flow: shows a generic error toast, logs the throwable, and
 * emits nothing to the collector.
 */
package com.teltavan.ui.board

import com.teltavan.util.GlobalMethods
import com.google.gson.JsonObject

import kotlinx.coroutines.flow.FlowCollector

import timber.log.Timber

internal class CommunityViewModelPostPostsDeleteBookmarkClosure1x1 :
    suspend (FlowCollector<JsonObject>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<JsonObject>, e: Throwable) {
        GlobalMethods.errorMessageToast()
        Timber.e(e)
    }
}
