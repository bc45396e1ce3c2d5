/*
 * Error handler for the post deletion flow. It stops the loading dialog, drops the error and
 * leaves the screen open.
 */
package com.teltavan.ui.board.detail

import com.teltavan.data.post.Post
import kotlinx.coroutines.flow.FlowCollector

internal class CommunityDetailFragmentDeletePostClosure1x1(
    private val fragment: CommunityDetailFragment
) : suspend (FlowCollector<Post>, Throwable) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Post>, e: Throwable) {
        fragment.loadingDialog.stop()
    }
}
