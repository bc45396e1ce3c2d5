/*
 * Pages the BoardApi's community activity list for the given action by a zero-based page number.
 * Only each entry's post reaches the list. Page 0 has no previous key, and a page shorter than
 * params.loadSize ends the list. Exceptions become LoadResult.Error.
 */
package com.teltavan.ui.my_page.setting.mypage_community

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.teltavan.api.BoardApi
import com.teltavan.data.post.Post

/**
 * The signed-in user's own community activity ("posts" or "comments"), page by page from 0; each
 * entry yields the post it concerns.
 */
class MyCommunityPagingSource(private val service: BoardApi, private val action: String) :
    PagingSource<Int, Post>() {

    /**
     * Restores the anchor's page number from a neighbour: prevKey 1 gives 2, or nextKey 1 gives 0
     * on the first page.
     */
    override fun getRefreshKey(state: PagingState<Int, Post>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.prevKey?.plus(1)
                ?: state.closestPageToPosition(anchorPosition)?.nextKey?.minus(1)
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Post> {
        return try {
            val pageNumber = params.key ?: 0
            val response = service.getMyCommunityActivities(action, params.loadSize, pageNumber)

            LoadResult.Page(
                data = response.list.map { it.post },
                prevKey = if (pageNumber == 0) null else pageNumber - 1,
                nextKey = if (response.list.size >= params.loadSize) pageNumber + 1 else null
            )
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }
}
