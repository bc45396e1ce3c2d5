/*
 * Pages ReviewAPI.postReviews by a zero-based position, with the filter arguments fixed as passed
 * here. Page 0 has no previous key, and a page shorter than params.loadSize has no next key. A
 * failed request becomes LoadResult.Error, and the pager decides whether to retry.
 */
package com.teltavan.ui.my_page.setting.helpful_review

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.teltavan.api.ReviewAPI
import com.teltavan.data.review.Review

/**
 * The reviews the signed-in user marked helpful (liked), page by page from 0.
 */
class HelpfulReviewPagingSource(private val service: ReviewAPI) : PagingSource<Int, Review>() {

    /**
     * The anchor's page number comes from its neighbours, for example prevKey 4 gives 5, or
     * nextKey 1 gives 0 when there is no previous page.
     */
    override fun getRefreshKey(state: PagingState<Int, Review>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.prevKey?.plus(1)
                ?: state.closestPageToPosition(anchorPosition)?.nextKey?.minus(1)
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Review> {
        // A null key, as on the first load, starts from position 0.
        val position = params.key ?: 0
        return try {
            val response = service.postReviews(params.loadSize, position, "1", null, null, null, null, null, "1")
            LoadResult.Page(
                data = response.list,
                prevKey = if (position == 0) null else position - 1,
                nextKey = if (response.list.size < params.loadSize) null else position + 1
            )
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }
}
