/*
 * A flow catch handler for comment translation that logs any error with Timber and emits nothing
 * in its place.
 */
package com.teltavan.ui.board.detail

import com.teltavan.data.translation.Translation
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

internal class CommentsViewHolderCommentViewHolderTranslatePostClosure2 :
    suspend (FlowCollector<Translation>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Translation>, e: Throwable) {
        Timber.e(e)
    }
}
