/*
 * Turns a flow of Post paging data into a flow of PostUiModel paging data.
 */
package com.teltavan.ui.board

import androidx.paging.PagingData

import com.teltavan.data.community.PostUiModel
import com.teltavan.data.post.Post

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CommunityRepositoryGetPostsPagingInlinedMapClosure(
    private val flow: Flow<PagingData<Post>>
) : Flow<PagingData<PostUiModel>> {
    override suspend fun collect(collector: FlowCollector<PagingData<PostUiModel>>) {
        // Each collect runs one upstream collection, passing every emitted PagingData through
        // PostsPagingCollector first.
        return flow.collect(PostsPagingCollector(collector))
    }
}
