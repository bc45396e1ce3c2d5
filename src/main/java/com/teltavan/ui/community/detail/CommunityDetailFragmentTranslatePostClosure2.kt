/*
 * Error handler with the shape of a flow catch action: it logs the throwable through Timber and
 * emits nothing to the collector.
 */
package com.teltavan.ui.community.detail

import com.teltavan.data.translation.Translation
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

internal class CommunityDetailFragmentTranslatePostClosure2 :
    suspend (FlowCollector<Translation>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Translation>, e: Throwable) {
        Timber.e(e)
    }
}
