/*
 * Handles errors on the like request's Magazine flow. Any failure other than cancellation shows
 * the like-failure snackbar; unlike the load handlers, nothing is logged.
 */
package com.teltavan.ui.home.magazine

import com.teltavan.R
import com.teltavan.data.magazine.Magazine
import com.teltavan.util.GlobalMethods

import java.util.concurrent.CancellationException

import kotlinx.coroutines.flow.FlowCollector

internal class MagazineDetailFragmentPutMagazineLikeClosure1x1 :
    suspend (FlowCollector<Magazine>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Magazine>, e: Throwable) {
        if (e !is CancellationException) {
            GlobalMethods.makeSnackBarMessage(R.string.error_message_magazine_like_fail)
        }
    }
}
