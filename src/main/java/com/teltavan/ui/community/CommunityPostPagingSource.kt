/*
 * Loads community posts one page at a time for Paging. Each load asks BoardApi for one page,
 * filtered by the category query and the stored community language. Keys are page indices that
 * start at 0 and step by one in each direction.
 */
package com.teltavan.ui.community

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.teltavan.api.BoardApi
import com.teltavan.data.post.Post
import com.teltavan.main.MainActivity

class CommunityPostPagingSource(
    private val service : BoardApi,
    private val query: String,
) : PagingSource<Int, Post>() {
    /**
     * Uses the page nearest the anchor. If its prevKey is 2, this returns 3. On the first page,
     * prevKey is null, so a nextKey of 1 gives 0.
     */
    override fun getRefreshKey(state: PagingState<Int, Post>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.prevKey?.plus(1)
                ?: state.closestPageToPosition(anchorPosition)?.nextKey?.minus(1)
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Post> {
        return try {
            val nextPage = params.key ?: 0
            // An empty stored language means no language filter
            val lang: String? = MainActivity.appInfoPrefs.getString("communityLanguage", "").let { it.ifEmpty { null } }
            val response = service.getPosts(boardId = "1000004",category = query, limit = params.loadSize, page = nextPage,language = lang, join = "blocked")

            LoadResult.Page(
                data = response.list,
                prevKey = if (nextPage == 0) null else nextPage -1,
                nextKey = if (response.list.size < params.loadSize) null else nextPage + 1
            )

        }
        catch (e:Exception)
        {
            // Any exception is returned as an Error result instead of being thrown from load.
            LoadResult.Error(e)
        }
    }
}
