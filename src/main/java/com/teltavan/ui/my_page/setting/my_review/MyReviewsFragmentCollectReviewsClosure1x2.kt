/*
 * Pushes each emitted page of reviews into the fragment's adapter and, while that data is active,
 * switches between the empty-state layout and the review list. Only a refresh in the NotLoading
 * state triggers the switch, so errors and in-progress loads leave visibility unchanged.
 */
package com.teltavan.ui.my_page.setting.my_review

import android.view.View
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.paging.PagingData
import com.teltavan.data.review.Review
import timber.log.Timber

internal class MyReviewsFragmentCollectReviewsClosure1x2(private val fragment: MyReviewsFragment) :
    suspend (PagingData<Review>) -> Unit {
    override suspend fun invoke(data: PagingData<Review>) {
        // A listener is added for each emission and removed once that PagingData is replaced,
        // so only one copy of this check is active at a time.
        val loadStateListener = { loadStates: CombinedLoadStates ->
            if (loadStates.refresh is LoadState.NotLoading) {
                Timber.e("ListSize The list size is ${fragment.adapter.itemCount}")
                // Zero items after a refresh shows the empty layout and hides the list; any
                // positive count, say 3, does the reverse.
                if (fragment.adapter.itemCount == 0) {
                    fragment.binding.layoutNoFeed.visibility = View.VISIBLE
                    fragment.binding.rvReview.visibility = View.GONE
                } else {
                    fragment.binding.layoutNoFeed.visibility = View.GONE
                    fragment.binding.rvReview.visibility = View.VISIBLE
                }
            }
        }
        fragment.adapter.addLoadStateListener(loadStateListener)
        try {
            fragment.adapter.submitData(data)
        } finally {
            // submitData suspends until this data is replaced or collection is cancelled, so
            // finally removes the listener on both paths.
            fragment.adapter.removeLoadStateListener(loadStateListener)
        }
    }
}
