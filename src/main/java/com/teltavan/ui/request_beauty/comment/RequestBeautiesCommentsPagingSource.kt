/*
 * Loads the comments of one request in pages numbered from 0 and gives each page to Paging with
 * its neighbour keys. Any exception becomes LoadResult.Error instead of being thrown.
 */
package com.teltavan.ui.request_beauty.comment

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.teltavan.api.TagAPI
import com.teltavan.data.request_beauty.RequestBeauty

/**
 * The comments of one product request: the requests whose parent is that request.
 */
class RequestBeautiesCommentsPagingSource(
    private val service: TagAPI,
    private val parent: String
) : PagingSource<Int, RequestBeauty>() {
    override fun getRefreshKey(state: PagingState<Int, RequestBeauty>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            val anchorPage = state.closestPageToPosition(anchorPosition)
            // Yields the anchor page's own number: its prev key plus one, or on the first page its
            // next key minus one.
            anchorPage?.prevKey?.plus(1) ?: anchorPage?.nextKey?.minus(1)
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, RequestBeauty> {
        return try {
            val position = params.key ?: 0
            val response = service.getRequestBeauties(params.loadSize, position, "", parent, null, null)
            // A page shorter than loadSize ends the list. With loadSize 20, key 2 returning 20
            // items gives next key 3, while returning 7 gives null.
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
