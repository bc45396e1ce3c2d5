/*
 * Loads BlockUser pages from BoardApi.getActivitiesBlock, keyed by a zero-based page index.
 */
package com.teltavan.ui.my_page.block_user

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.teltavan.api.BoardApi
import com.teltavan.data.user.block.BlockUser

class BlockUserPagingSource ( private val service: BoardApi ) : PagingSource<Int, BlockUser>() {
    override fun getRefreshKey(state: PagingState<Int, BlockUser>): Int? {
        // Rebuilds the page index nearest the anchor, so a page with prevKey 2 gives 3, and the
        // first page, which has no prevKey, uses nextKey 1 minus 1 to give 0.
        return state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.prevKey?.plus(1)
                ?: state.closestPageToPosition(anchorPosition)?.nextKey?.minus(1)
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, BlockUser> {
        return try {
            val pageIndex = params.key ?: 0
            val response = service.getActivitiesBlock(params.loadSize, pageIndex)
            LoadResult.Page(
                data = response.list,
                prevKey = if (pageIndex == 0) null else pageIndex - 1,
                nextKey = if (response.list.size >= params.loadSize) pageIndex + 1 else null
            )
        } catch (e: Exception) {
            // Any exception becomes a LoadResult.Error, which Paging reports as a load state
            // instead of throwing.
            LoadResult.Error(e)
        }
    }
}
