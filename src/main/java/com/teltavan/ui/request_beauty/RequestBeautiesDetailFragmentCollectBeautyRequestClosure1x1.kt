/*
 * Shows a load-failure snackbar when loading a request beauty fails, acting as an error handler
 * that takes the response collector and the thrown error.
 */
package com.teltavan.ui.request_beauty

import com.teltavan.R
import com.teltavan.data.request_beauty.RequestBeautyResponse
import com.teltavan.util.GlobalMethods
import kotlinx.coroutines.flow.FlowCollector
import java.util.concurrent.CancellationException

internal class RequestBeautiesDetailFragmentCollectBeautyRequestClosure1x1 :
    suspend (FlowCollector<RequestBeautyResponse>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<RequestBeautyResponse>, e: Throwable) {
        // Cancellation is skipped, so closing the screen while loading shows no error.
        if (e !is CancellationException) {
            GlobalMethods.makeSnackBarMessage(R.string.error_message_request_beauties_load_fail)
        }
    }
}
