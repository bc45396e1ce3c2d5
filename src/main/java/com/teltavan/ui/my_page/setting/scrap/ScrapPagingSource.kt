/*
 * Supplies the scrapped magazine list to Paging by making one backend request for each load call.
 * Because nextKey is always null, Paging never asks for a further page after this one.
 */
package com.teltavan.ui.my_page.setting.scrap

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.teltavan.api.BackendApi
import com.teltavan.data.magazine.Magazine

class ScrapPagingSource(private val service: BackendApi) : PagingSource<Int, Magazine>(){

    override fun getRefreshKey(state: PagingState<Int, Magazine>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            val anchorPage = state.closestPageToPosition(anchorPosition)
            // Takes the page nearest the anchor and steps from its neighbour keys; for example,
            // prevKey 2 gives 3, or, with no prevKey, nextKey 4 gives 3.
            anchorPage?.prevKey?.plus(1) ?: anchorPage?.nextKey?.minus(1)
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Magazine> {
        return try {
            val page = params.key ?: 0
            // The request takes no page argument, so every key returns the same full list.
            val response = service.getMagazineScrapList()

            LoadResult.Page(
                data = response.list,
                prevKey = if (page == 0) null else page - 1,
                nextKey = null
            )
        } catch (e: Exception) {
            // Any exception from the request becomes a LoadResult.Error, so Paging reports the
            // failure instead of crashing.
            LoadResult.Error(e)
        }
    }
}
