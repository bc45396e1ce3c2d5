/*
 * Handles a failed social profile load: logs it, shows a snackbar and clears the loading flag.
 */
package com.teltavan.ui.other_user

import com.teltavan.R
import com.teltavan.util.GlobalMethods
import java.util.concurrent.CancellationException
import timber.log.Timber

fun OtherUserFragment.onSocialLoadError(e: Throwable) {
    // Cancellation is not a failure, so nothing is logged or shown.
    if (e is CancellationException) return
    Timber.e(e)
    GlobalMethods.makeSnackBarMessage(R.string.error_message_review_load_fail)
    binding.isLoading = false
}
