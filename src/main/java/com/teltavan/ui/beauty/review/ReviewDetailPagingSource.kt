/*
 * Loads the reviews of one goods item page by page for Paging, using zero-based page numbers as
 * keys and asking the review service for ranked, detailed, labelled reviews.
 */
package com.teltavan.ui.beauty.review

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.teltavan.api.ReviewAPI
import com.teltavan.data.review.Review

class ReviewDetailPagingSource(private val service: ReviewAPI, private val goodsId: String) :
    PagingSource<Int, Review>() {

    /**
     * Picks the page to reload from near the last viewed position: the nearest page's prevKey plus
     * one, else its nextKey minus one, or null when nothing has been viewed yet.
     */
    override fun getRefreshKey(state: PagingState<Int, Review>): Int? = state.anchorPosition?.let { anchorPosition ->
        state.closestPageToPosition(anchorPosition)?.let { anchorPage ->
            anchorPage.prevKey?.plus(1) ?: anchorPage.nextKey?.minus(1)
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Review> {
        return try {
            val position = params.key ?: 0
            val reviewListResponse = service.postReviews(
                limit = params.loadSize,
                page = position,
                detail = "1",
                sort = "ranking",
                cache = null,
                goodsId = goodsId,
                labels = "1",
                authorId = null
            )

            // A page shorter than requested marks the end of the list, so no further key is given;
            // for example, a loadSize of 20 with 15 reviews returned stops the paging.
            val nextKey: Int? = if (reviewListResponse.list.size < params.loadSize) {
                null
            } else {
                position + 1
            }

            LoadResult.Page(
                data = reviewListResponse.list,
                prevKey = if (position == 0) null else position - 1,
                nextKey = nextKey
            )
        } catch (exception: Exception) {
            LoadResult.Error(exception)
        }
    }
}
