/*
 * Collects translations for the image holder: each emitted value is written to its binding, which
 * is then flagged as translated.
 */
package com.teltavan.ui.board.adapter

import com.teltavan.data.translation.Translation
import kotlinx.coroutines.flow.FlowCollector

class PostViewHolderImageViewHolderTranslatePostClosure3(private val holder: PostViewHolder.ImageViewHolder) : FlowCollector<Translation> {
    override suspend fun emit(value: Translation) {
        holder.binding.run {
            translation = value
            isTranslated = true
        }
    }
}
