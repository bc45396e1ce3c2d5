/*
 * Error handler for the like request: logs the failure and shows a snackbar.
 */
package com.teltavan.ui.request_beauty

import com.teltavan.R
import com.teltavan.util.GlobalMethods
import java.util.concurrent.CancellationException
import timber.log.Timber

internal fun onCuriousFailure(e: Throwable) {
    // Cancellation is passed over, so a cancelled collection neither logs nor shows a snackbar.
    if (e !is CancellationException) {
        Timber.e(e)
        GlobalMethods.makeSnackBarMessage(R.string.error_message_request_beauties_favorite_fail)
    }
}
