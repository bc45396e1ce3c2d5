/*
 * Matches a flow catch handler: logs the follow error, emitting nothing.
 */
package com.teltavan.ui.other_user

import com.teltavan.data.social.Social
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

suspend fun FlowCollector<Social>.logFollowError(e: Throwable) {
  Timber.e(e)
}
