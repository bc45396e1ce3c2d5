/*
 * Loads pages of reviews from ReviewAPI.postReviews with an integer page key starting at 0; the
 * constructor values go unchanged into every request as filter and sort arguments.
 */
package com.teltavan.ui.other_user

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.teltavan.api.ReviewAPI
import com.teltavan.data.review.Review

class OtherUserReviewTabPagingSource(private val service: ReviewAPI, private val feedId: String? = null, private val cache: String? = "main", private val sort: String? = "ranking", private val detail: String="1", private val goodsId:String? = null, private val labels:String? = null, private val authorId:String? = null)
    : PagingSource<Int, Review>() {

    /**
     * Keys step by one, so the anchor page's key is its neighbour's key shifted back: prevKey 2
     * gives 3, or for the first page nextKey 1 gives 0.
     */
    override fun getRefreshKey(state: PagingState<Int, Review>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.prevKey?.plus(1)
                ?: state.closestPageToPosition(anchorPosition)?.nextKey?.minus(1)
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Review> {
        val position = params.key ?: 0

        return try {
            var response = service.postReviews(params.loadSize, position, detail, sort, cache, goodsId, labels, authorId, null, feedId)
            // A page shorter than loadSize ends paging: loadSize 20 with 7 results gives nextKey
            // null, while exactly 20 requests one more page.
            LoadResult.Page(
                data=response.list,
                prevKey=when(position) { 0->null else->position - 1 },
                nextKey=if (response.list.size < params.loadSize) null
                else position + 1
            )
        } catch (e: Throwable) {
            // Any Throwable is reported as LoadResult.Error rather than thrown.
            return LoadResult.Error(e)
        }
    }
}
