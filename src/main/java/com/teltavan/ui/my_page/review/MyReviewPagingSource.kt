/*
 * Feeds the user's reviews to the Paging library with an integer page key starting at 0; each load
 * calls ReviewAPI.postReviews, and any exception becomes LoadResult.Error.
 */
package com.teltavan.ui.my_page.review

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.teltavan.api.ReviewAPI
import com.teltavan.data.review.Review

class MyReviewPagingSource(private val service: ReviewAPI) : PagingSource<Int, Review>() {

  /**
   * Refresh restarts at the page nearest the anchor: a prevKey of 2 gives key 3.
   */
  override fun getRefreshKey(state: PagingState<Int, Review>): Int? {
    return state.anchorPosition?.let { anchorPosition ->
      state.closestPageToPosition(anchorPosition)?.prevKey?.plus(1)
          ?: state.closestPageToPosition(anchorPosition)?.nextKey?.minus(1)
    }
  }

  override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Review> {
    return try {
      val position = params.key ?: 0

      val apiResponse =
        service.postReviews(
          params.loadSize,
          position,
          "1",
          "ranking",
          null,
          null,
          "1",
          "0"
        )

      val review = apiResponse.list

      // These names are crossed when passed on. Example: loadSize 20 and key 2 returning 7 items
      // give prevKey 1 and nextKey null.
      val nextKey = if (position == 0) null else position - 1
      val prevKey = if (apiResponse.list.size < params.loadSize) null else position + 1

      LoadResult.Page(
        data = review,
        prevKey = nextKey,
        nextKey = prevKey
      )
    } catch (e: Exception) {
      LoadResult.Error(e)
    }
  }
}
