/*
 * Adapts a downstream collector of post UI models so that each paging snapshot of posts it
 * receives is passed on as PostModel items with one Header item placed in front.
 */
package com.teltavan.ui.board

import androidx.paging.PagingData
import androidx.paging.insertHeaderItem
import androidx.paging.map

import com.teltavan.data.community.PostUiModel
import com.teltavan.data.post.Post

import kotlinx.coroutines.flow.FlowCollector

class CommunityPostsWithHeaderCollector(
    private val collector: FlowCollector<PagingData<PostUiModel>>
) : FlowCollector<PagingData<Post>> {

    override suspend fun emit(value: PagingData<Post>) {
        val communityBoardPaddingItem = PostUiModel.Header
        // The explicit type arguments widen each item to PostUiModel, so the header can be
        // inserted into the same paging data.
        value
            .map<Post, PostUiModel> { post -> PostUiModel.PostModel(post) }
            .insertHeaderItem(item = communityBoardPaddingItem)
            .let { collector.emit(it) }
    }

}
