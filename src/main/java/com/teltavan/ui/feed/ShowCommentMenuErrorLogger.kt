/*
 * Reports errors from the block request flow to Timber, except CancellationException, so ordinary
 * cancellation is not logged.
 */
package com.teltavan.ui.feed

import java.util.concurrent.CancellationException
import timber.log.Timber

internal class ShowCommentMenuErrorLogger {

    companion object {
        fun log(throwable: Throwable?) {
            if (throwable !is CancellationException) {
                Timber.e(throwable)
            }
        }
    }
}
