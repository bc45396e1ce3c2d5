package com.teltavan.ui.test.color

import com.teltavan.data.post.BoardPostsResponse
import kotlinx.coroutines.flow.FlowCollector

class RecommendContentsDetailFragmentCollectRelatedContentsClosure1x1x1 :
    suspend (FlowCollector<BoardPostsResponse>, Throwable) -> Unit {
    /**
     * Swallowing the throwable ends the related-contents flow silently; the list keeps its last
     * submitted items.
     */
    override suspend fun invoke(collector: FlowCollector<BoardPostsResponse>, e: Throwable) {
        // errors from the related contents flow are ignored
    }
}
