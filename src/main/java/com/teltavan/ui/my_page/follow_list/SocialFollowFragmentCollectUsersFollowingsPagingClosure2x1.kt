/*
 * Logs any error raised by a stream of combined paging load states.
 */
package com.teltavan.ui.my_page.follow_list

import androidx.paging.CombinedLoadStates
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

internal class SocialFollowFragmentCollectUsersFollowingsPagingClosure2x1 :
  suspend (FlowCollector<CombinedLoadStates>, Throwable) -> Unit {
  /**
   * Nothing is emitted back to the collector after logging.
   */
  override suspend fun invoke(collector: FlowCollector<CombinedLoadStates>, e: Throwable) {
    Timber.e(e)
  }
}
