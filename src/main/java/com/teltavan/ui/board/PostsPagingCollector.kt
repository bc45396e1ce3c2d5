/*
 * Converts each emitted PagingData of Post to PostUiModel items and hands it to the wrapped
 * downstream collector.
 */
package com.teltavan.ui.board

import androidx.paging.PagingData
import androidx.paging.map

import com.teltavan.data.community.PostUiModel
import com.teltavan.data.post.Post

import kotlinx.coroutines.flow.FlowCollector

class PostsPagingCollector(
    private val collector: FlowCollector<PagingData<PostUiModel>>
) : FlowCollector<PagingData<Post>> {
    override suspend fun emit(value: PagingData<Post>) {
        // A new CommunityRepositoryGetPostsPagingClosure2x1 mapper is created for every emitted
        // PagingData.
        return collector.emit(value.map(CommunityRepositoryGetPostsPagingClosure2x1()))
    }
}
