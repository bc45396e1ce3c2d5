/*
 * Logs any throwable from the translation flow through Timber and emits no replacement value,
 * leaving the holder's translation state untouched.
 */
package com.teltavan.ui.community.adapter.all

import com.teltavan.data.translation.Translation
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

internal class PostViewHolderVoteViewHolderTranslatePostClosure2 :
    suspend FlowCollector<Translation>.(Throwable) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Translation>, e: Throwable) {
        Timber.e(e)
    }
}
