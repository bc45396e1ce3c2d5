package com.teltavan.ui.feed

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.teltavan.api.SocialApi
import com.teltavan.data.social.Social

class FeedLikeUserPagingSource(
    private val service: SocialApi,
    private val feedId: String,
) : PagingSource<Int, Social>() {

    override fun getRefreshKey(state: PagingState<Int, Social>): Int? {
        // Try to find the page key of the closest page to anchorPosition, from
        // either the prevKey or the nextKey, but you need to handle nullability
        // here:
        //  * prevKey == null -> anchorPage is the first page.
        //  * nextKey == null -> anchorPage is the last page.
        //  * both prevKey and nextKey null -> anchorPage is the initial page, so
        //    just return null.

        return state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.prevKey?.plus(1)
                ?: state.closestPageToPosition(anchorPosition)?.nextKey?.minus(1)
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Social> {
        return try {
            // Start refresh at page 0 if undefined.
            val offset = params.key ?: 0
            val response = service.getFeedLikeUserList(feedId, params.loadSize, offset)

            LoadResult.Page(
                    response.user,
                    if (offset == 0) null else offset - 1,
                    if (response.list.size >= params.loadSize) offset + 1 else null
            )
        } catch (e: Exception) {
            // Any failure (such as a network failure) is returned as LoadResult.Error.
            LoadResult.Error(e)
        }
    }
}
