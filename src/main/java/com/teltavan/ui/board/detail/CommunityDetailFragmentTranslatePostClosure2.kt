/*
 * Handles an error from the translation flow by logging the throwable through Timber and emitting
 * nothing to the collector.
 */
package com.teltavan.ui.board.detail

import com.teltavan.data.translation.Translation

import kotlinx.coroutines.flow.FlowCollector

import timber.log.Timber

internal class CommunityDetailFragmentTranslatePostClosure2 :
    suspend (FlowCollector<Translation>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Translation>, e: Throwable) {
        Timber.e(e)
    }
}
