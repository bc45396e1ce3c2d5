/*
 * Catch handler for translation failures that only logs the error; nothing is emitted, so the
 * reply's translated state stays as it was.
 */
package com.teltavan.ui.community.detail

import com.teltavan.data.translation.Translation
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

/**
 * 번역 오류를 기록한다.
 */
class CommentsViewHolderReplyViewHolderTranslatePostClosure2 : suspend (FlowCollector<Translation>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Translation>, e: Throwable) {
        Timber.e(e)
    }
}
