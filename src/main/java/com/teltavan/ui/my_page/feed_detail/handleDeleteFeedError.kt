/*
 * Logs a deletion error unless it is a cancellation, which passes silently.
 */
package com.teltavan.ui.my_page.feed_detail

import java.util.concurrent.CancellationException

import timber.log.Timber

internal fun handleDeleteFeedError(e: Throwable) {
    if (e !is CancellationException) {
        Timber.e(e)
    }
}
