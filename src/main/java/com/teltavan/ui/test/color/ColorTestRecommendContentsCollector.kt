/*
 * Filters each emitted post list by dropping any post whose id equals contentsId, then submits the
 * rest to the fragment's contents adapter.
 */
package com.teltavan.ui.test.color

import com.teltavan.data.post.PostInfo
import kotlinx.coroutines.flow.FlowCollector

class ColorTestRecommendContentsCollector(
    private val fragment: ColorTestRecommendFragment,
    private val contentsId: String
) : FlowCollector<PostInfo> {
    override suspend fun emit(value: PostInfo) {
        fragment.contentsAdapter.submitList(
            value.list.filter { post -> post.id != contentsId }
        )
    }

}
