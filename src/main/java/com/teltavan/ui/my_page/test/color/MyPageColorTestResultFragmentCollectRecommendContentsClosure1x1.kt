/*
 * Acts as the suspend error handler for the recommended-contents flow, receiving the collector and
 * the throwable and doing nothing with either.
 */
package com.teltavan.ui.my_page.test.color

import com.teltavan.data.post.BoardPostsResponse
import kotlinx.coroutines.flow.FlowCollector

internal class MyPageColorTestResultFragmentCollectRecommendContentsClosure1x1 :
    suspend (FlowCollector<BoardPostsResponse>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<BoardPostsResponse>, e: Throwable) {
        // Errors while loading recommended contents are ignored.
    }
}
