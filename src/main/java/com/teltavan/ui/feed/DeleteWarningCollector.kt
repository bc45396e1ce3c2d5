/*
 * Reacts to each emitted FeedComment, ignoring its content, by pausing one second and then
 * refreshing the fragment's comment adapter.
 */
package com.teltavan.ui.feed

import com.teltavan.data.feed.FeedComment
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

internal class DeleteWarningCollector(
    private val fragment: FeedCommentFragment,
) : FlowCollector<FeedComment> {
    override suspend fun emit(value: FeedComment) {
        delay(1000L)
        fragment.commentAdapter.refresh()
    }
}
