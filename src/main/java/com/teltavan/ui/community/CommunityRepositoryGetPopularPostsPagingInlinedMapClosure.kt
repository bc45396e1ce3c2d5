package com.teltavan.ui.community

import androidx.paging.PagingData
import androidx.paging.map
import com.teltavan.data.community.PostUiModel
import com.teltavan.data.post.Post
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A [Flow] which emits mapped values from the given [upstream].
 *
 * @param upstream The [Flow] to map from.
 */

class CommunityRepositoryGetPopularPostsPagingInlinedMapClosure(
    val upstream: Flow<PagingData<Post>>
) : kotlinx.coroutines.flow.Flow<PagingData<PostUiModel>> {

    /**
     * Every emitted page of posts becomes a page of post models, and the number and order of items
     * stay the same.
     */
    override suspend fun collect(collector: FlowCollector<PagingData<PostUiModel>>) {
        upstream.collect(object : FlowCollector<PagingData<Post>> {
            override suspend fun emit(value: PagingData<Post>) {

                // Collection stops when the downstream collector stops or throws, because emit
                // suspends until the collector has handled the value.
                collector.emit(value.map<Post, PostUiModel> { post ->
                    PostUiModel.PostModel(post)
                })
            }
        })
    }
}
