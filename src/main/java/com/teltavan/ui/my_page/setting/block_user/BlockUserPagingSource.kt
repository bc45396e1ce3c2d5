/*
 * Feeds blocked users to the Paging library one page at a time from the board API, keyed by
 * zero-based page numbers. load fetches one page and derives its neighbour keys. getRefreshKey
 * picks the page to reload around the current scroll anchor.
 */
package com.teltavan.ui.my_page.setting.block_user

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.teltavan.api.BoardApi
import com.teltavan.data.user.block.BlockUser

class BlockUserPagingSource(private val service: BoardApi) :
    PagingSource<Int, BlockUser>() {

    override fun getRefreshKey(state: PagingState<Int, BlockUser>): Int? {
        // Example: if the anchor's page has prevKey 2, it returns 3. For the first page, prevKey
        // is null and nextKey is 1, which gives 0.
        return state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.prevKey?.plus(1)
                ?: state.closestPageToPosition(anchorPosition)?.nextKey?.minus(1)
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, BlockUser> {
        return try {
            val pageNumber = params.key ?: 0
            val response = service.getActivitiesBlock(params.loadSize, pageNumber)

            LoadResult.Page(
                data = response.list,
                prevKey = if (pageNumber == 0) null else pageNumber - 1,
                nextKey = if (response.list.size >= params.loadSize) pageNumber + 1 else null
            )
        } catch (e: java.lang.Exception) {
            LoadResult.Error(e)
        }
    }
}
