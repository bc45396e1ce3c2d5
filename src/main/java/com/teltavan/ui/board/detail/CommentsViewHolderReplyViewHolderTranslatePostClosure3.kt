/*
 * Collector that writes each emitted translation into the reply holder's binding. Every emission
 * replaces the previous translation and sets isTranslated to true.
 */
package com.teltavan.ui.board.detail

import com.teltavan.data.translation.Translation

import kotlinx.coroutines.flow.FlowCollector

/**
 * 번역된 결과를 화면에 업데이트하기 위한 [FlowCollector]
 */
internal class CommentsViewHolderReplyViewHolderTranslatePostClosure3(
    private val holder: CommentsViewHolder.ReplyViewHolder
) : FlowCollector<Translation> {
    override suspend fun emit(value: Translation) {
        with(holder.binding) {
            translation = value
            isTranslated = true
        }
    }
}
