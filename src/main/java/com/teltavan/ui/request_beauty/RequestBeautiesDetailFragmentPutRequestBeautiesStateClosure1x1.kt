/*
 * Handles failure of the state-change request flow: errors other than cancellation are logged and
 * shown as a state-change failure snackbar, and the loading dialog is stopped whatever the error.
 */
package com.teltavan.ui.request_beauty

import com.teltavan.R
import com.teltavan.data.request_beauty.RequestBeauty
import com.teltavan.util.GlobalMethods

import java.util.concurrent.CancellationException

import kotlinx.coroutines.flow.FlowCollector

import timber.log.Timber

internal class RequestBeautiesDetailFragmentPutRequestBeautiesStateClosure1x1(private val fragment: RequestBeautiesDetailFragment) :
    suspend (FlowCollector<RequestBeauty>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<RequestBeauty>, error: Throwable) {
        if (error !is CancellationException) {
            Timber.e(error)
            GlobalMethods.makeSnackBarMessage(R.string.error_message_request_beauties_state_change_fail)
        }

        // Also runs for cancellation, so the dialog is closed even when the flow is cancelled.
        fragment.loadingDialog.stop()
    }
}
