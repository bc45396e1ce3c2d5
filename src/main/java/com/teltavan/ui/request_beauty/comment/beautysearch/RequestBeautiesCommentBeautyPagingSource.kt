/*
 * Loads pages of goods for the beauty-search comment picker. Each page is one POST of the fixed
 * filter body to the goods filter endpoint, sorted by ranking. Keys are zero-based page numbers.
 */
package com.teltavan.ui.request_beauty.comment.beautysearch

import androidx.paging.PagingSource
import androidx.paging.PagingState

import com.teltavan.api.Goods2API
import com.teltavan.data.goods.Goods
import com.teltavan.data.goods.GoodsFilterBody

class RequestBeautiesCommentBeautyPagingSource(
    private val service: Goods2API,
    private val filter: GoodsFilterBody,
) : PagingSource<Int, Goods>() {

    override fun getRefreshKey(state: PagingState<Int, Goods>): Int? {

        return state.anchorPosition?.let { anchorPosition ->
            val anchorPage = state.closestPageToPosition(anchorPosition)
            // The refresh key is derived from the page nearest the anchor. For example, a page
            // with prevKey 2 gives 3, and if there is no prevKey, nextKey 4 gives 3.
            anchorPage?.prevKey?.plus(1) ?: anchorPage?.nextKey?.minus(1)
        }
    }


    override suspend fun load(
        params: LoadParams<Int>,
    ): LoadResult<Int, Goods> {

        return try {

            val page = params.key ?: 0

            val response = service.postGoods2Filter(
                limit = params.loadSize,
                page = page,
                sort = "ranking",
                mine = null,
                cache = null,
                random = null,
                view = null,
                hasAd = false,
                hasProd = false,
                body = filter,
            )

            // A page shorter than loadSize is treated as the last one. For example, 12 items
            // returned for a loadSize of 20 gives a nextKey of null.
            LoadResult.Page(
                response.list,
                prevKey = if (page == 0) null else page - 1,
                nextKey = if (response.list.size >= params.loadSize) page + 1 else null
            )
        } catch (exception: Exception) {
            // Any exception from the request becomes an error result, which the paging library
            // reports to its observers.
            LoadResult.Error(exception)
        }
    }


}
