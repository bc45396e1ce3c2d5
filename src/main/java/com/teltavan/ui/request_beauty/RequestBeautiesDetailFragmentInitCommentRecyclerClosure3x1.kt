/*
 * Suspending block that reports a request by id, sending a ReportBody of "report" and null, then
 * calls completeDialog("stay") if the call succeeds.
 */
package com.teltavan.ui.request_beauty

import com.teltavan.R
import com.teltavan.data.report.ReportBody
import com.teltavan.util.GlobalMethods
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import timber.log.Timber

internal class RequestBeautiesDetailFragmentInitCommentRecyclerClosure3x1(
    private val fragment: RequestBeautiesDetailFragment,
    private val id: String
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        fragment.viewModel.putRequestBeautiesReport(id, ReportBody("report", null))
            .catch { e ->
                if (e !is CancellationException) {
                    Timber.e(e)

                    GlobalMethods.makeSnackBarMessage(R.string.error_message_request_beauties_report_fail)
                }
            }
            .collect {
                fragment.completeDialog("stay")
            }
    }
}
