/*
 * Forwards each related-posts response's list to the fragment's adapter, which must already be
 * assigned when emission begins.
 */
package com.teltavan.ui.test.color

import com.teltavan.data.post.BoardPostsResponse
import kotlinx.coroutines.flow.FlowCollector

class RecommendContentsDetailFragmentCollectRelatedContentsClosure1x1x2(
    private val fragment: RecommendContentsDetailFragment
) : FlowCollector<BoardPostsResponse> {
    override suspend fun emit(value: BoardPostsResponse) {
        fragment.contentsAdapter.submitList(value.list)
    }
}
