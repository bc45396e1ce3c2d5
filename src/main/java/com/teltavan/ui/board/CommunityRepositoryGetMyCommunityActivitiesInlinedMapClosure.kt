/*
 * Turns a flow of Post paging data into a flow of PostUiModel paging data.
 */
package com.teltavan.ui.board

import androidx.paging.PagingData

import com.teltavan.data.community.PostUiModel
import com.teltavan.data.post.Post

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CommunityRepositoryGetMyCommunityActivitiesInlinedMapClosure(
    private val flow: Flow<PagingData<Post>>
) : Flow<PagingData<PostUiModel>> {
    override suspend fun collect(collector: FlowCollector<PagingData<PostUiModel>>) {
        // Each collect starts one upstream collection whose values pass through
        // MyCommunityActivitiesCollector before reaching collector.
        return flow.collect(MyCommunityActivitiesCollector(collector))
    }
}
