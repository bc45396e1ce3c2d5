/*
 * Collector for the review returned by a deletion; it only logs the value and keeps no state, so
 * one shared object serves every call.
 */
package com.teltavan.ui.my_page.setting.my_review

import com.teltavan.data.review.Review
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

internal object MyReviewsFragmentDeleteReviewClosure1x2 : FlowCollector<Review> {
    override suspend fun emit(value: Review) {
        Timber.e("delete : $value")
    }
}
