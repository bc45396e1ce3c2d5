/*
 * Turns a flow of post paging data into a flow of UI paging data by routing every snapshot through
 * the header-adding collector.
 */
package com.teltavan.ui.board

import androidx.paging.PagingData

import com.teltavan.data.community.PostUiModel
import com.teltavan.data.post.Post

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CommunityRepositoryGetPostsPagingWithHeaderInlinedMapClosure(
    private val source: Flow<PagingData<Post>>
) : Flow<PagingData<PostUiModel>> {

    override suspend fun collect(collector: FlowCollector<PagingData<PostUiModel>>) {
        // Each collect subscribes to the source again, so every downstream collector receives its
        // own mapped snapshots, each with the header in front.
        source.collect(CommunityPostsWithHeaderCollector(collector))
    }
}
