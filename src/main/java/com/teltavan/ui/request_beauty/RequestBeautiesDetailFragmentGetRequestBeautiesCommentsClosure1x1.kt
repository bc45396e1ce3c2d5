/*
 * Error handler for the paged comment flow that logs non-cancellation failures and shows the same
 * load-failure snackbar used for the beauty itself.
 */
package com.teltavan.ui.request_beauty

import androidx.paging.PagingData
import com.teltavan.R
import com.teltavan.data.request_beauty.RequestBeauty
import com.teltavan.util.GlobalMethods
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber
import java.util.concurrent.CancellationException

internal class RequestBeautiesDetailFragmentGetRequestBeautiesCommentsClosure1x1 :
    suspend (FlowCollector<PagingData<RequestBeauty>>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<PagingData<RequestBeauty>>, e: Throwable) {
        // Cancellation is skipped, so leaving the screen mid-load shows no error, and this handler
        // touches no loading dialog.
        if (e !is CancellationException) {
            Timber.e(e)
            GlobalMethods.makeSnackBarMessage(R.string.error_message_request_beauties_load_fail)
        }
    }
}
