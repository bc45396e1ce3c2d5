/*
 * Error handler for the plain text holder's translation flow: it logs the throwable and emits
 * nothing to the collector.
 */
package com.teltavan.ui.community.adapter.all

import com.teltavan.data.translation.Translation
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

internal class PostViewHolderPlainTextViewHolderTranslatePostClosure2 {
    suspend operator fun invoke(collector : FlowCollector<Translation>, e : Throwable) {
        Timber.e(e)
    }
}
