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

class CommunityRepositoryGetMyCommunityActivitiesInlinedMapClosure(
    val upstream: Flow<PagingData<Post>>
) : kotlinx.coroutines.flow.Flow<PagingData<PostUiModel>> {

    /**
     * Each page of posts is wrapped as a post model, so that other kinds of UI models can sit in
     * the same list.
     */
    override suspend fun collect(collector: FlowCollector<PagingData<PostUiModel>>) {
        upstream.collect(object : FlowCollector<PagingData<Post>> {
            override suspend fun emit(value: PagingData<Post>) {

                // The mapping is applied lazily to each page as it loads, and any errors from
                // upstream reach the collector unchanged.
                collector.emit(value.map<Post, PostUiModel> { post ->
                    PostUiModel.PostModel(post)
                })
            }
        })
    }
}
