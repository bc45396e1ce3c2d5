/*
 * Reports errors from the hide-comment flow to Timber, except CancellationException, so ordinary
 * coroutine cancellation is not logged as an error.
 */
package com.teltavan.ui.feed

import java.util.concurrent.CancellationException
import timber.log.Timber

internal class DeleteWarningErrorLogger {

    companion object {
        fun log(throwable: Throwable?) {
            if (throwable !is CancellationException) {
                Timber.e(throwable)
            }
        }
    }
}
