/*
 * On each load-state change where the refresh load is NotLoading, writes the adapter's current
 * item count into the binding's total. Loading and error states leave the total unchanged.
 */
package com.teltavan.ui.feed

import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState

class FeedCommentFragmentCollectFeedsCommentsClosure2x2(private val fragment: FeedCommentFragment) :
    suspend (CombinedLoadStates) -> Unit
{
    override suspend fun invoke(states: CombinedLoadStates) {
        if(states.refresh is LoadState.NotLoading) {
            fragment.binding.setTotal(fragment.commentAdapter.itemCount)
        }
    }
}
