/*
 * Feeds each emitted snapshot of paged Social items into the fragment's following adapter.
 */
package com.teltavan.ui.my_page.follow_list

import androidx.paging.PagingData
import com.teltavan.data.social.Social
import kotlinx.coroutines.flow.FlowCollector

internal class SocialFollowFragmentCollectUsersFollowingsPagingClosure1x1x2(private val fragment: SocialFollowFragment) :
  FlowCollector<PagingData<Social>> {
  /**
   * Submitting replaces the adapter's current paged data with this snapshot.
   */
  override suspend fun emit(value: PagingData<Social>) {
    fragment.followingPagingAdapter.submitData(value)
  }
}
