/*
 * Pages the SocialApi's list of blocked users by a zero-based page number passed along with
 * params.loadSize. A missing key means page 0. Page 0 has no previous page, and a page with fewer
 * items than requested ends the list. Any exception is returned as LoadResult.Error for the pager
 * to show, not thrown.
 */
package com.teltavan.ui.my_page.setting.block_user

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.teltavan.api.SocialApi
import com.teltavan.data.social.Social

/**
 * The social users the signed-in user has blocked, page by page from 0.
 */
class UsersBlockedPagingSource(private val service: SocialApi) : PagingSource<Int, Social>() {

    /**
     * Finds the page nearest the anchor and recovers its own number from its neighbours. For
     * example, prevKey 2 gives 3, and on page 0, where prevKey is null, nextKey 1 gives 0.
     */
    override fun getRefreshKey(state: PagingState<Int, Social>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.prevKey?.plus(1)
                ?: state.closestPageToPosition(anchorPosition)?.nextKey?.minus(1)
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Social> {
        return try {
            val pageNumber = params.key ?: 0
            val response = service.getUsersBlocked(params.loadSize, pageNumber)

            LoadResult.Page(
                data = response.list,
                prevKey = if (pageNumber == 0) null else pageNumber - 1,
                nextKey = if (response.list.size >= params.loadSize) pageNumber + 1 else null
            )
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }
}
