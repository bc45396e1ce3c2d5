/*
 * Uses only the throwable, passing it to Timber at error level; the collector is never used, so no
 * fallback value is emitted.
 */
package com.teltavan.ui.board.adapter

import com.teltavan.data.translation.Translation
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

// Logs errors caught from the translation flow.
class PostViewHolderPlainTextViewHolderTranslatePostClosure2 : suspend (FlowCollector<in Translation>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<in Translation>, e: Throwable) {
        Timber.e(e)
    }
}
