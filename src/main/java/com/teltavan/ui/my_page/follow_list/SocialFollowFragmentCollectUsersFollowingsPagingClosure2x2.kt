/*
 * Sets the binding's total to the following adapter's item count once a refresh finishes.
 */
package com.teltavan.ui.my_page.follow_list

import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState

internal class SocialFollowFragmentCollectUsersFollowingsPagingClosure2x2(private val fragment: SocialFollowFragment) :
  suspend (CombinedLoadStates) -> Unit {
  override suspend fun invoke(value: CombinedLoadStates) {
    // Loading or Error refresh states leave the previous total unchanged.
    if (value.refresh is LoadState.NotLoading) {
      fragment.binding.total = fragment.followingPagingAdapter.itemCount
    }
  }
}
