/*
 * Each invoke builds a new ReviewDetailPagingSource on reviewAPI for the goodsId given at
 * construction, so every source it returns pages reviews of that one goods item.
 */
package com.teltavan.ui.beauty

import androidx.paging.PagingSource

import com.teltavan.api.AuthorizationAPIs
import com.teltavan.data.review.Review
import com.teltavan.ui.beauty.review.ReviewDetailPagingSource

internal class BeautyRepositoryPostReviewsClosure(private val goodsId: String) : () -> PagingSource<Int, Review> {
    override fun invoke(): PagingSource<Int, Review> =
        ReviewDetailPagingSource(AuthorizationAPIs.reviewAPI, goodsId)
}
