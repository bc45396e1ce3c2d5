/*
 * Handles a failure in a stream of paged Social items by logging it through Timber.
 */
package com.teltavan.ui.my_page.follow_list

import androidx.paging.PagingData
import com.teltavan.data.social.Social
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

internal class SocialFollowFragmentCollectUsersFollowingsPagingClosure1x1x1 :
  suspend (FlowCollector<PagingData<Social>>, Throwable) -> Unit {
  /**
   * The collector is left untouched, so no replacement data is emitted.
   */
  override suspend fun invoke(collector: FlowCollector<PagingData<Social>>, e: Throwable) {
    Timber.e(e)
  }
}
