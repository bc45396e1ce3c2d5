/*
 * Handles a failed Translation flow by logging the throwable through Timber and emitting nothing.
 */
package com.teltavan.ui.home.magazine

import com.teltavan.data.translation.Translation
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

internal suspend fun FlowCollector<in Translation>.onTranslatePostError(
    e: Throwable,
) {
    Timber.e(e)
}
