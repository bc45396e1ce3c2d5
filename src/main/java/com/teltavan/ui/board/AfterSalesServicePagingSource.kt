/*
 * Pages through board posts from BoardApi by a zero-based page index. Each load reads the stored
 * user's consultant and requests loadSize posts for that page, and the page number becomes the
 * previous and next keys.
 */
package com.teltavan.ui.board

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.teltavan.api.BoardApi
import com.teltavan.data.post.Post
import com.teltavan.data.user_account.Account
import com.teltavan.main.MainActivity
import com.google.gson.Gson

/**
 * The user's own after-service questions (board 1000030, category 사후진단, the same values the
 * write screen posts with), addressed to the user's consultant.
 */
class AfterSalesServicePagingSource(
    private val service: BoardApi
) : PagingSource<Int, Post>() {

    /**
     * A refresh restarts at the page nearest the last viewed position: one past that page's
     * previous key, or one before its next key.
     */
    override fun getRefreshKey(state: PagingState<Int, Post>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.let { page ->
                page.prevKey?.plus(1) ?: page.nextKey?.minus(1)
            }
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Post> {
        return try {
            // The first load has no key and starts at page 0.
            val nextPage = params.key ?: 0
            // A missing userInfo entry gives an empty string, which Gson turns into null, so the
            // consultant is then sent as an empty string.
            val user = Gson().fromJson(MainActivity.prefs.getString("userInfo", ""), Account::class.java)
            val result = service.getAfterSalesServicePosts(
                "1000030",
                "사후진단",
                true,
                user?.extra?.consultant.orEmpty(),
                params.loadSize,
                nextPage
            )

            // A page shorter than loadSize is treated as the last one. With loadSize 20, a page of
            // 20 posts gives a next key, and a page of 7 ends paging.
            LoadResult.Page(
                data = result.list,
                prevKey = if (nextPage == 0) null else nextPage - 1,
                nextKey = if (result.list.size >= params.loadSize) nextPage + 1 else null
            )
        } catch (e: Exception) {
            // Any failure, including reading the stored user, becomes an error result instead of
            // being thrown.
            LoadResult.Error(e)
        }
    }
}
