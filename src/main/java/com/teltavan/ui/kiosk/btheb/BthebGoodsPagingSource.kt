/*
 * Loads btheb goods page by page for Paging 3 through a filter POST. Keys are zero-based page
 * numbers. Each load asks for loadSize items at page key, with fixed other parameters and the
 * filter body, and reports the neighbouring keys as prev and next.
 */
package com.teltavan.ui.kiosk.btheb

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.teltavan.api.Goods2API
import com.teltavan.data.goods.Goods
import com.teltavan.data.goods.GoodsFilterBody

class BthebGoodsPagingSource(
    private val service: Goods2API,
    private val filter: GoodsFilterBody
) : PagingSource<Int, Goods>() {

    /**
     * Picks a key near the last visible position: one past the closest page's prevKey, or else one
     * before its nextKey. For example, a page with prevKey 2 gives 3.
     */
    override fun getRefreshKey(state: PagingState<Int, Goods>): Int? =
        state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.let { closestPage ->
                closestPage.prevKey?.plus(1) ?: closestPage.nextKey?.minus(1)
            }
        }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Goods> = try {
        // 키는 페이지 번호입니다.
        val key = params.key ?: 0

        val response = service.postGoods2Filter(
            params.loadSize,
            key,
            null,
            null,
            "main",
            "1",
            null,
            "btheb",
            false,
            false,
            filter
        )

        // Page 0 has no page before it, so backward loading stops there.
        val prevKey = if (key == 0) null else key - 1

        // 받은 개수가 요청한 개수보다 적으면 마지막 페이지입니다.
        val nextKey =
            if (response.list.size < params.loadSize) null else key + 1

        LoadResult.Page(
            data = response.list,
            prevKey = prevKey,
            nextKey = nextKey
        )
    } catch (exception: Exception) {
        // Any exception becomes an Error result, which Paging reports as a load state.
        LoadResult.Error(exception)
    }
}
