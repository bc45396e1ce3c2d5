/*
 * Collector that stores each emitted Translation on the item binding and then sets the binding's
 * isTranslated flag. If the flow emits more than once, the last value stays in the binding.
 */
package com.teltavan.ui.community.detail

import com.teltavan.data.translation.Translation
import kotlinx.coroutines.flow.FlowCollector

class CommentsViewHolderCommentViewHolderTranslatePostClosure3(
	private val holder: CommentsViewHolder.CommentViewHolder
) : FlowCollector<Translation> {

	override suspend fun emit(value: Translation) {
		holder.binding.translation = value
		holder.binding.isTranslated = true
	}
}
