/*
 * Has the shape of a Flow.catch action, and its empty body emits nothing, so a failed
 * recommended-contents flow just stops.
 */
package com.teltavan.ui.test.color

import com.teltavan.data.post.BoardPostsResponse

import kotlinx.coroutines.flow.FlowCollector

class ColorTestResultFragmentCollectRecommendContentsClosure1x1 : suspend (FlowCollector<BoardPostsResponse>, Throwable) -> Unit {

    override suspend fun invoke(collector: FlowCollector<BoardPostsResponse>, cause: Throwable) {
        // 에러 무시
    }
}
