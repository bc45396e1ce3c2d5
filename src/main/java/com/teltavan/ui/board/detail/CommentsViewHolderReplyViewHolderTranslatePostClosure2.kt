/*
 * Handler for a translation flow's catch step that only logs the error and emits nothing in its
 * place.
 */
package com.teltavan.ui.board.detail

import com.teltavan.data.translation.Translation

import kotlinx.coroutines.flow.FlowCollector

import timber.log.Timber

/**
 * 번역 Flow의 catch에서 발생한 에러를 로그로 남기는 핸들러
 */
internal class CommentsViewHolderReplyViewHolderTranslatePostClosure2 :
    suspend (FlowCollector<Translation>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Translation>, e: Throwable) {
        Timber.e(e)
    }
}
