package com.teltavan.ui.board.detail

import com.teltavan.data.post.Post
import kotlinx.coroutines.flow.FlowCollector

/**
 * Error handler for the post-detail flow.
 */
internal class CommunityDetailFragmentCollectPostsDetailClosure1x1 :
    suspend (FlowCollector<Post>, Throwable) -> Unit {

    // Failures while loading the post detail are swallowed.
    override suspend fun invoke(collector: FlowCollector<Post>, e: Throwable) {}
}
