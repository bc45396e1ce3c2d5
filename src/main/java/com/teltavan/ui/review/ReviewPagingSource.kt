/*
 * Loads the ranked review list page by page for one fixed filter body. Since filterBody can't
 * change, a different filter needs a new ReviewPagingSource.
 */
package com.teltavan.ui.review

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.teltavan.api.ReviewAPI
import com.teltavan.data.review.Review
import com.teltavan.data.review.ReviewFilterBody

/**
 * The review tab's list: reviews by authors of the personal colours in the filter body, best ranked first.
 */
class ReviewPagingSource(
    private val reviewAPI: ReviewAPI,
    private val filterBody: ReviewFilterBody
) : PagingSource<Int, Review>() {
    /**
     * Recovers the anchor page's own number from its neighbours: prev plus one, or next minus one.
     */
    override fun getRefreshKey(state: PagingState<Int, Review>): Int? = state.anchorPosition?.let { anchorPosition ->
        state.closestPageToPosition(anchorPosition)?.let { anchorPage ->
            anchorPage.prevKey?.plus(1) ?: anchorPage.nextKey?.minus(1)
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Review> {
        return try {
            val position = params.key ?: 0
            // Always sends detail "1", the "ranking" sort and a null cache. Keys are page numbers
            // from 0, and a page shorter than loadSize, such as 12 of 20, ends the list.
            val response = reviewAPI.postReviewsFilter(
                limit = params.loadSize,
                page = position,
                detail = "1",
                sort = "ranking",
                cache = null,
                body = filterBody
            )
            LoadResult.Page(
                data = response.list,
                prevKey = if (position == 0) null else position - 1,
                nextKey = if (response.list.size < params.loadSize) null else position + 1
            )
        } catch (exception: Exception) {
            LoadResult.Error(exception)
        }
    }
}
