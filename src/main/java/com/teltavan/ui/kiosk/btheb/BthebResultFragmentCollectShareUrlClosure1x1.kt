package com.teltavan.ui.kiosk.btheb

import com.teltavan.data.user_account.Profile

import kotlinx.coroutines.flow.FlowCollector

/**
 * Collect Share Url
 * Error handler: errors from the profile flow are ignored
 */
internal class BthebResultFragmentCollectShareUrlClosure1x1 :
    suspend (FlowCollector<Profile>, Throwable) -> Unit {
    /**
     * An empty body swallows the failure, so shareUrl keeps its previous value when the profile
     * request fails.
     */
    override suspend fun invoke(collector: FlowCollector<Profile>, e: Throwable) {
    }
}
