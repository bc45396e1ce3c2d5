/*
 * Loads magazines one page at a time from BackendApi.postMagazine for Paging, numbering pages from
 * 0 and always passing "ranking" and "main" as the last two arguments.
 */
package com.teltavan.ui.home.magazine

import androidx.paging.PagingSource
import androidx.paging.PagingState

import com.teltavan.api.BackendApi
import com.teltavan.data.magazine.Magazine

class MagazinePagingSource(private val service: BackendApi)
    : PagingSource<Int, Magazine>()
{
    override fun getRefreshKey(
        state: PagingState<Int, Magazine>
    ): Int? {
        // Finds the page nearest the anchor position. For example, prevKey 2 gives 3; the first
        // page has prevKey null and nextKey 1, which gives 0.
        return state.anchorPosition?.let { anchorPosition ->
            val anchorPage = state.closestPageToPosition(anchorPosition)
            anchorPage?.prevKey?.plus(1) ?: anchorPage?.nextKey?.minus(1)
        }
    }

    override suspend fun load(
        params: LoadParams<Int>
    ): LoadResult<Int, Magazine> {
        return try {
            // The first load has no key, so it starts at page 0.
            val page = params.key ?: 0
            val magazineResult = service.postMagazine(
                params.loadSize,
                page,
                "ranking",
                "main"
            )

            val magazines = magazineResult.list

            LoadResult.Page(
                data = magazines,
                prevKey = if (page == 0) null else page - 1,
                nextKey = if (magazines.size >= params.loadSize) page + 1 else null
            )
        } catch (e: Exception) {
            // Any exception becomes an Error result, which Paging reports through the load state
            // instead of throwing.
            LoadResult.Error(e)
        }
    }
}
