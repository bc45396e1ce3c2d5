/*
 * Loads pages of RequestBeauty records from TagAPI for one user and state filter, keyed by
 * consecutive integers from 0, and turns any exception into an error result.
 */
package com.teltavan.ui.request_beauty

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.teltavan.api.TagAPI
import com.teltavan.data.request_beauty.RequestBeauty

class RequestBeautiesPagingSource(private val service: TagAPI,
                                  private val userId: String?,
                                  private val state: String?
) : PagingSource<Int, RequestBeauty>() {
    /**
     * Inside this method, state is the paging state parameter, which shadows the state filter
     * field.
     */
    override fun getRefreshKey(state: PagingState<Int, RequestBeauty>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            val anchorPage = state.closestPageToPosition(anchorPosition)
            // Recovers the anchor page's own key: prevKey 2 gives 3, or on the first page nextKey
            // 1 gives 0.
            anchorPage?.prevKey?.plus(1) ?: anchorPage?.nextKey?.minus(1)
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, RequestBeauty> {
        return try {
            val position = params.key ?: 0
            val response = service.getRequestBeauties(params.loadSize, position, "", null, userId, state)
            LoadResult.Page(
                data = response.list,
                prevKey = if (position == 0) null else position - 1,
                nextKey = if (response.list.count() < params.loadSize) null else position + 1
            )
        } catch (exception: Exception) {
            LoadResult.Error(exception)
        }
    }
}
