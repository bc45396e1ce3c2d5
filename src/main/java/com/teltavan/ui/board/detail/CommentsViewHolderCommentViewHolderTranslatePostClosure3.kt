/*
 * Collects translation results for a comment row: each emitted value is stored on the holder's
 * binding, and the row is flagged as translated.
 */
package com.teltavan.ui.board.detail

import com.teltavan.data.translation.Translation
import kotlinx.coroutines.flow.FlowCollector

internal class CommentsViewHolderCommentViewHolderTranslatePostClosure3(
    private val holder: CommentsViewHolder.CommentViewHolder
) : FlowCollector<Translation> {
    override suspend fun emit(value: Translation) {
        holder.binding.apply {
            translation = value
            // The flag is set only after a value arrives, never on failure.
            isTranslated = true
        }
    }
}
