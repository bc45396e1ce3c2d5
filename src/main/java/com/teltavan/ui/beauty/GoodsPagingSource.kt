/*
 * Loads goods page by page from the filter endpoint and sends the same filter body and query
 * options with each request. Page keys start at 0 and go up by one.
 */
package com.teltavan.ui.beauty

import androidx.paging.PagingSource
import androidx.paging.PagingState

import com.teltavan.api.Goods2API
import com.teltavan.data.goods.Goods
import com.teltavan.data.goods.GoodsFilterBody

class GoodsPagingSource(
    private val service: Goods2API,
    private val filter: GoodsFilterBody,
    private val mine: String?,
    private val random: String?,
    private val view: String?,
    private val hasAd: Boolean,
    private val hasProd: Boolean,
) : PagingSource<Int, Goods>() {
    override fun getRefreshKey(state: PagingState<Int, Goods>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            val anchorPage = state.closestPageToPosition(anchorPosition)
            // Finds the key of the page near the anchor: prevKey 2 means that page was 3, and if
            // there is only nextKey 1 it was 0.
            anchorPage?.prevKey?.plus(1) ?: anchorPage?.nextKey?.minus(1)
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Goods> {
        return try {
            val nextPageNumber = params.key ?: 0
            // The eighth parameter is left at its default value.
            val response = service.postGoods2Filter(
                params.loadSize, nextPageNumber, null, mine, null, random, view,
                hasAd = hasAd, hasProd = hasProd, body = filter,
            )
            // A page shorter than loadSize ends the list: with loadSize 20 and 12 items, nextKey
            // is null. Key 0 has no previous page.
            LoadResult.Page(
                data = response.list,
                prevKey = if (nextPageNumber == 0) null else nextPageNumber - 1,
                nextKey = if (response.list.size < params.loadSize) null else nextPageNumber + 1,
            )
        } catch (e: Exception) {
            // Any exception from the request becomes an error result and is not thrown on.
            LoadResult.Error(e)
        }
    }
}
