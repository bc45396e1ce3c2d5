/*
 * Converts each emitted PagingData of Post to PostUiModel items and forwards it downstream.
 */
package com.teltavan.ui.board

import androidx.paging.PagingData
import androidx.paging.map

import com.teltavan.data.community.PostUiModel
import com.teltavan.data.post.Post

import kotlinx.coroutines.flow.FlowCollector

class MyCommunityActivitiesCollector(
    private val collector: FlowCollector<PagingData<PostUiModel>>
) : FlowCollector<PagingData<Post>> {
    override suspend fun emit(value: PagingData<Post>) {
        // PagingData.map applies toPostUiModel to each item as pages load, not all at once.
        return collector.emit(value.map { toPostUiModel(it) })
    }
}
