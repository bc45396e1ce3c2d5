/*
 * Pages a post's comments from BoardApi for the Paging library, using zero-based page numbers as
 * keys; load fetches one page and getRefreshKey picks where to restart after invalidation.
 */
package com.teltavan.ui.board

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.teltavan.api.BoardApi
import com.teltavan.data.comments.Comment

class CommentPagingSource(
    private val service: BoardApi,
    private val postId: String
) : PagingSource<Int, Comment>() {

    override fun getRefreshKey(state: PagingState<Int, Comment>): Int? {
        // Reloads the page nearest the anchor: a page with prevKey 2 gives refresh key 3.
        return state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.let { page ->
                page.prevKey?.plus(1) ?: page.nextKey?.minus(1)
            }
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Comment> {
        return try {
            val nextPage = params.key ?: 0
            val result = service.getComments(postId, params.loadSize, nextPage, "blocked")

            // With loadSize 20, a full page of 20 items sets nextKey to nextPage + 1, while fewer
            // items end the paging.
            LoadResult.Page(
                data = result.list,
                prevKey = if (nextPage == 0) null else nextPage - 1,
                nextKey = if (result.list.size >= params.loadSize) nextPage + 1 else null
            )
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }
}
