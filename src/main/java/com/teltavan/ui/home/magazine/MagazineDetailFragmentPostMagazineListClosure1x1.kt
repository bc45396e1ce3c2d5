/*
 * Handles errors on the magazine-list request's MagazineResponse flow. Any failure other than
 * cancellation is logged with Timber and shown as the list-load-failure snackbar.
 */
package com.teltavan.ui.home.magazine

import com.teltavan.R
import com.teltavan.data.magazine.MagazineResponse
import com.teltavan.util.GlobalMethods

import java.util.concurrent.CancellationException

import kotlinx.coroutines.flow.FlowCollector

import timber.log.Timber

internal class MagazineDetailFragmentPostMagazineListClosure1x1 :
    suspend (FlowCollector<MagazineResponse>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<MagazineResponse>, e: Throwable) {
        // Cancellation is not treated as an error here, so a stopped collection gives no snackbar
        // and no log.
        if (e !is CancellationException) {
            Timber.e(e)
            GlobalMethods.makeSnackBarMessage(R.string.error_message_magazine_list_load_fail)
        }
    }
}
