/*
 * Scrolls the review list once, on the first refresh reaching NotLoading, to the navigation
 * position modulo 40, so position 43 scrolls to row 3; isPositionScrolled blocks any repeat.
 */
package com.teltavan.ui.my_page.setting.my_review

import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState

internal class MyReviewsFragmentCollectReviewsClosure2x1(private val fragment: MyReviewsFragment) :
    suspend (CombinedLoadStates) -> Unit {
    override suspend fun invoke(states: CombinedLoadStates) {
        if (states.refresh is LoadState.NotLoading && !fragment.isPositionScrolled) {
            fragment.binding.rvReview.scrollToPosition(fragment.args.position % 40)
            fragment.isPositionScrolled = true
        }
    }
}
