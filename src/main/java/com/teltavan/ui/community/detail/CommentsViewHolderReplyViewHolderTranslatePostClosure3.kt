/*
 * Collector for translation results: each emitted translation is bound to the reply item, and the
 * translated flag is set to true.
 */
package com.teltavan.ui.community.detail

import com.teltavan.data.translation.Translation
import kotlinx.coroutines.flow.FlowCollector

/**
 * 받은 번역 결과를 바인딩에 넣고 번역 상태로 표시한다.
 */
class CommentsViewHolderReplyViewHolderTranslatePostClosure3(
    private val holder: CommentsViewHolder.ReplyViewHolder
) : FlowCollector<Translation> {
    override suspend fun emit(value: Translation) {
        holder.binding.apply {
            setTranslation(value)
            setIsTranslated(true)
        }
    }
}
