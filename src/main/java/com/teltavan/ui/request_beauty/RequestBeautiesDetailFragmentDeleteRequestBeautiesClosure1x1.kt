/*
 * Error handler for deleting a request beauty that logs failures, reports them in a snackbar and
 * then stops the loading dialog.
 */
package com.teltavan.ui.request_beauty

import com.teltavan.R
import com.teltavan.data.request_beauty.RequestBeauty
import com.teltavan.util.GlobalMethods
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber
import java.util.concurrent.CancellationException

internal class RequestBeautiesDetailFragmentDeleteRequestBeautiesClosure1x1(private val fragment: RequestBeautiesDetailFragment) :
    suspend (FlowCollector<RequestBeauty>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<RequestBeauty>, e: Throwable) {
        // Cancellation is neither logged nor shown to the user.
        if (e !is CancellationException) {
            Timber.e(e)
            GlobalMethods.makeSnackBarMessage(R.string.error_message_request_beauties_delete_fail)
        }

        // Placed outside the check so the loading dialog closes on every failure, cancellation
        // included.
        fragment.loadingDialog.stop()
    }
}
