/*
 * Loads pages of Goods from the Goods2API filter call using one fixed filter body. Pages are keyed
 * by zero-based integer page numbers. Paging calls load for each page and calls getRefreshKey to
 * choose where to restart after invalidation.
 */
package com.teltavan.ui.board.detail

import androidx.paging.PagingSource
import androidx.paging.PagingSource.LoadParams
import androidx.paging.PagingSource.LoadResult
import androidx.paging.PagingState
import com.teltavan.api.Goods2API
import com.teltavan.data.goods.Goods
import com.teltavan.data.goods.GoodsFilterBody

class CommunityCommentBeautyPagingSource(private val service: Goods2API, private val filter: GoodsFilterBody) : PagingSource<Int, Goods>() {
    override fun getRefreshKey(state: PagingState<Int, Goods>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            val anchorPage: LoadResult.Page<Int, Goods>? = state.closestPageToPosition(anchorPosition)
            // Works out the anchor's page from a neighbouring key: a prevKey of 2 gives 3, and
            // with no prevKey a nextKey of 1 gives 0.
            anchorPage?.prevKey?.plus(1) ?: anchorPage?.nextKey?.minus(1)
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Goods> {
        // The first load has no key, so it starts at page 0.
        val key = params.key ?: 0

        return try {
            val response = service.postGoods2Filter(
                limit = params.loadSize,
                page = key,
                sort = null,
                mine = null,
                cache = null,
                random = null,
                view = null,
                hasAd = false,
                hasProd = false,
                body = filter
            )

            // A page shorter than loadSize is treated as the last one. With a loadSize of 20, a
            // list of 12 sets nextKey to null. Page 0 never has a previous key.
            return LoadResult.Page(
                data = response.list,
                prevKey = if (key == 0) null else key - 1,
                nextKey = if (response.list.size >= params.loadSize) key + 1 else null
            )
        } catch (e: Exception) {
            // Any exception from the call is returned as an Error result instead of being thrown
            // out of load.
            LoadResult.Error(e)
        }
    }

}
