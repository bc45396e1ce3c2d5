/*
 * Collects each recommended-contents response by passing its list to the fragment's contents
 * adapter through submitList.
 */
package com.teltavan.ui.my_page.test.color

import com.teltavan.data.post.BoardPostsResponse
import kotlinx.coroutines.flow.FlowCollector

internal class MyPageColorTestResultFragmentCollectRecommendContentsClosure1x2(private val fragment: MyPageColorTestResultFragment
) : FlowCollector<BoardPostsResponse> {
    override suspend fun emit(response: BoardPostsResponse) {
        // contentsAdapter is assigned in the color-test result collector before it starts this
        // collection.
        fragment.contentsAdapter.submitList(response.list)
    }
}
