/*
 * Collector for the delete flow that only writes each emitted Review to the error log and keeps no
 * state.
 */
package com.teltavan.ui.my_page.setting.helpful_review

import com.teltavan.data.review.Review
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

object HelpfulReviewFragmentDeleteReviewClosure1x2 : FlowCollector<Review> {
    override suspend fun emit(value: Review) {
        Timber.e("delete : $value")
    }
}
