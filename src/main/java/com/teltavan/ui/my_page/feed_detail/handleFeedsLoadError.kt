/*
 * Logs a feed loading error and shows a snackbar message, doing nothing when the error is a
 * cancellation.
 */
package com.teltavan.ui.my_page.feed_detail

import java.util.concurrent.CancellationException

import com.teltavan.R
import com.teltavan.util.GlobalMethods

import timber.log.Timber

internal fun handleFeedsLoadError(e: Throwable) {
    if (e !is CancellationException) {
        Timber.e(e)
        GlobalMethods.makeSnackBarMessage(R.string.error_message_load_feed_fail)
    }
}
