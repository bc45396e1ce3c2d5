/*
 * Submits each PagingData of reviews to the fragment's adapter. While that submission runs, it
 * switches between the empty-state layout and the review list each time a refresh finishes
 * loading.
 */
package com.teltavan.ui.my_page.setting.helpful_review

import android.view.View
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.paging.PagingData
import com.teltavan.data.review.Review
import timber.log.Timber

class HelpfulReviewFragmentCollectReviewsClosure1x2(
    private val fragment: HelpfulReviewFragment
) : suspend (PagingData<Review>) -> Unit {
    override suspend fun invoke(data: PagingData<Review>) {
        // Toggles the empty-state layout once the refresh has finished loading
        val listener: (CombinedLoadStates) -> Unit = { loadStates ->
            if (loadStates.refresh is LoadState.NotLoading) {
                Timber.e("ListSize The list size is ${fragment.adapter.itemCount}")

                // Example: a refresh that ends with 0 items shows layoutNoFeed and hides rvReview,
                // and one with 3 items does the reverse.
                if (fragment.adapter.itemCount == 0) {
                    fragment.binding.layoutNoFeed.visibility = View.VISIBLE
                    fragment.binding.rvReview.visibility = View.GONE
                } else {
                    fragment.binding.layoutNoFeed.visibility = View.GONE
                    fragment.binding.rvReview.visibility = View.VISIBLE
                }
            }
        }
        // The listener is added before submitData, which suspends while this data is current, so
        // refreshes for it reach the listener.
        fragment.adapter.addLoadStateListener(listener)
        try {
            fragment.adapter.submitData(data)
        } finally {
            // Removing the listener in finally stops listeners from piling up, one per PagingData,
            // when data is replaced or cancelled.
            fragment.adapter.removeLoadStateListener(listener)
        }
    }
}
