/*
 * Logs a failed feed deletion through Timber, but ignores coroutine cancellation.
 */
package com.teltavan.ui.social.search

import timber.log.Timber
import java.util.concurrent.CancellationException

internal fun onDeleteFeedError(exception: Throwable) {
  if (exception is CancellationException) return

  Timber.e(exception)
}
