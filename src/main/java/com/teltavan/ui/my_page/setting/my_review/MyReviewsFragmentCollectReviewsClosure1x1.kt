/*
 * Logs, at error level, a throwable raised while producing paged reviews; nothing is emitted to
 * the given collector.
 */
package com.teltavan.ui.my_page.setting.my_review

import androidx.paging.PagingData
import com.teltavan.data.review.Review
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

internal class MyReviewsFragmentCollectReviewsClosure1x1 :
    suspend (FlowCollector<PagingData<Review>>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<PagingData<Review>>, e: Throwable) {
        Timber.e("Error An error occurred: $e")
    }
}
