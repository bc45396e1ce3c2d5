/*
 * After a successful block request, shows the block dialog at once, then waits one second before
 * refreshing the comment adapter.
 */
package com.teltavan.ui.feed

import com.teltavan.data.social.Social
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

internal class ShowCommentMenuCollector(
    private val fragment: FeedCommentFragment,
) : FlowCollector<Social> {
    override suspend fun emit(value: Social) {
        fragment.showBlockDialog()
        delay(1000L)
        fragment.commentAdapter.refresh()
    }
}
