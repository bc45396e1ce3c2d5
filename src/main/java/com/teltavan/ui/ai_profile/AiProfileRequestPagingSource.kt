/*
 * Loads AiProfile requests for Paging 3 from AiProfileApi.getRequestsList, sending loadSize, the
 * current key and the optional admin value. The key is a page index that starts at 0 and moves by
 * one per page. Any thrown error becomes LoadResult.Error.
 */
package com.teltavan.ui.ai_profile

import androidx.paging.PagingSource
import androidx.paging.PagingState

import com.teltavan.api.AiProfileApi
import com.teltavan.data.ai_profile.AiProfile

class AiProfileRequestPagingSource(
    private val service: AiProfileApi,
    private val admin: Int?
) :
    PagingSource<Int, AiProfile>() {
    override fun getRefreshKey(state: PagingState<Int, AiProfile>): Int? {
        val anchorPosition = state.anchorPosition ?: return null
        val anchorPage = state.closestPageToPosition(anchorPosition) ?: return null
        // The refresh key is the closest page's prevKey plus one. For example, prevKey 2 gives 3;
        // without a prevKey it is nextKey minus one. If both are null it is null, and load then
        // starts at 0.
        return anchorPage.prevKey?.plus(1) ?: anchorPage.nextKey?.minus(1)
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, AiProfile> {
        return try {
            val position = params.key ?: 0
            val response = service.getRequestsList(
                params.loadSize,
                position,
                admin
            )

            // A page shorter than loadSize ends paging, for example 7 items when 20 were asked
            // for.
            val nextKey = if (response.list.size < params.loadSize) null else position + 1

            // prevKey is null at key 0, so nothing is loaded before the first page.
            LoadResult.Page(
                data = response.list,
                prevKey = if (position == 0) null else position - 1,
                nextKey = nextKey
            )
        } catch (e: Throwable) {
            LoadResult.Error(e)
        }
    }
}
