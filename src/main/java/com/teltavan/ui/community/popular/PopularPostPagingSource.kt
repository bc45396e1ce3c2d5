/*
 * Loads popular posts page by page for a query, using zero-based page numbers as keys. Each load
 * calls BoardApi with the requested size and page, fixed filter arguments, the stored community
 * language, and a sort by reactions and then number, both descending. Any exception becomes
 * LoadResult.Error.
 */
package com.teltavan.ui.community.popular

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.teltavan.api.BoardApi
import com.teltavan.data.post.Post
import com.teltavan.main.MainActivity

class PopularPostPagingSource(private val service: BoardApi, private val query: String) : PagingSource<Int, Post>() {

    override fun getRefreshKey(state: PagingState<Int, Post>): Int? {
        // Takes the page closest to the anchor and recovers that page's own number: a prevKey of 2
        // gives 3, and if it has no prevKey, a nextKey of 4 gives 3. Without an anchor, the result
        // is null.
        return state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.prevKey?.plus(1)
                ?: state.closestPageToPosition(anchorPosition)?.nextKey?.minus(1)
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Post> {
        return try {
            // The first load has no key, so it starts at page 0.
            val nextPageNumber = params.key ?: 0
            // An empty stored value is sent as null rather than as an empty string.
            val language =
                MainActivity.appInfoPrefs.getString("communityLanguage", "")?.takeIf { it.isNotEmpty() }
            val result =
                service.getPopularPosts(
                    params.loadSize,
                    nextPageNumber,
                    "1000004",
                    query,
                    "1",
                    language,
                    "reactions:desc,no:desc",
                    null
                )

            // Page 0 has no previous key. A next key exists only when the page came back full, so
            // with loadSize 30, 30 posts lead to another page and 12 posts end the list.
            LoadResult.Page(
                data = result.list,
                prevKey = if (nextPageNumber == 0) null else nextPageNumber - 1,
                nextKey = if (result.list.size >= params.loadSize) nextPageNumber + 1 else null
            )
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }
}
