/*
 * Handles errors on a Magazine flow, using the same signature as a flow catch action. Any failure
 * other than cancellation is logged through Timber and shown as the magazine-list load-failure
 * snackbar.
 */
package com.teltavan.ui.home.magazine

import com.teltavan.R
import com.teltavan.data.magazine.Magazine
import com.teltavan.util.GlobalMethods

import java.util.concurrent.CancellationException

import kotlinx.coroutines.flow.FlowCollector

import timber.log.Timber

internal class MagazineDetailFragmentGetMagazineContentsDetailMagazineClosure1x1 :
    suspend (FlowCollector<Magazine>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Magazine>, e: Throwable) {
        // Cancellation is skipped, so a stopped collection shows no snackbar and leaves no log.
        if (e !is CancellationException) {
            Timber.e(e)
            GlobalMethods.makeSnackBarMessage(R.string.error_message_magazine_list_load_fail)
        }
    }
}
