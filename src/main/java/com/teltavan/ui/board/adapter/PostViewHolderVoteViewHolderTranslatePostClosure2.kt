/*
 * Catch handler for the translation flow: the error is only logged and nothing is emitted in its
 * place.
 */
package com.teltavan.ui.board.adapter

import com.teltavan.data.translation.Translation
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

class PostViewHolderVoteViewHolderTranslatePostClosure2 : suspend (FlowCollector<Translation>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Translation>, e: Throwable) {
        Timber.e(e)
    }
}
