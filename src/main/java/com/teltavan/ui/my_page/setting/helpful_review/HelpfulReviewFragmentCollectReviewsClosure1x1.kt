/*
 * Logs a Throwable from the paged review flow at error level; nothing is emitted to the collector
 * in place of the failed data.
 */
package com.teltavan.ui.my_page.setting.helpful_review

import androidx.paging.PagingData
import com.teltavan.data.review.Review
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

class HelpfulReviewFragmentCollectReviewsClosure1x1 :
    suspend (FlowCollector<PagingData<Review>>, Throwable) -> Unit {
    override suspend fun invoke(flowCollector: FlowCollector<PagingData<Review>>, throwable: Throwable) {
        throwable.let {
            Timber.e("Error An error occurred: $it")
        }
    }
}
