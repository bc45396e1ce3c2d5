/*
 * Matches a flow catch handler: logs the translation error, emitting nothing.
 */
package com.teltavan.ui.other_user

import com.teltavan.data.translation.Translation
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

suspend fun FlowCollector<Translation>.logTranslateError(e: Throwable) {
  Timber.e(e)
}
