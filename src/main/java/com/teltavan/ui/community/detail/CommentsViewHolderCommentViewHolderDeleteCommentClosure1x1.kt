/*
 * Handler with the shape of a Flow catch block for post deletion. It emits no Post after a
 * failure, so the collector's refresh step does not run.
 */
package com.teltavan.ui.community.detail

import com.teltavan.data.post.Post
import kotlinx.coroutines.flow.FlowCollector

class CommentsViewHolderCommentViewHolderDeleteCommentClosure1x1 : suspend (FlowCollector<Post>, Throwable) -> Unit {

	override suspend fun invoke(collector: FlowCollector<Post>, throwable: Throwable) {
		// Deletion errors are ignored.
	}
}
