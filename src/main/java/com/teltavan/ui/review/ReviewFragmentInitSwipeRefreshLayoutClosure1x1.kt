/*
 * Handles pull-to-refresh by collecting reviews again.
 */
package com.teltavan.ui.review

import kotlinx.coroutines.CoroutineScope

internal class ReviewFragmentInitSwipeRefreshLayoutClosure1x1(
    private val fragment: ReviewFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.collectReviews()
        // Runs only after collectReviews returns, so the spinner stays visible until that call
        // finishes.
        fragment.binding.layoutRefresh.isRefreshing = false
    }
}
