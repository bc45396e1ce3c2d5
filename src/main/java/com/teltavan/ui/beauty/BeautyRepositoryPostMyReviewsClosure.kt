/*
 * Stateless singleton factory whose invoke returns a new MyReviewPagingSource on reviewAPI each
 * time, so one object can serve every caller.
 */
package com.teltavan.ui.beauty

import androidx.paging.PagingSource

import com.teltavan.api.AuthorizationAPIs
import com.teltavan.data.review.Review
import com.teltavan.ui.my_page.review.MyReviewPagingSource

internal object BeautyRepositoryPostMyReviewsClosure : () -> PagingSource<Int, Review> {
    override fun invoke(): PagingSource<Int, Review> =
        MyReviewPagingSource(AuthorizationAPIs.reviewAPI)
}
