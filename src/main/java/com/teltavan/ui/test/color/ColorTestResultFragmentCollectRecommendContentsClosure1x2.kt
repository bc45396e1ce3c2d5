/*
 * Collects recommended posts: each emitted response hands response.list to the fragment's
 * contentsAdapter, so the latest emission replaces what is shown.
 */
package com.teltavan.ui.test.color

import com.teltavan.data.post.BoardPostsResponse

import kotlinx.coroutines.flow.FlowCollector

class ColorTestResultFragmentCollectRecommendContentsClosure1x2(private val fragment: ColorTestResultFragment) : FlowCollector<BoardPostsResponse> {

    override suspend fun emit(response: BoardPostsResponse) {
        fragment.contentsAdapter.submitList(response.list)
    }
}
