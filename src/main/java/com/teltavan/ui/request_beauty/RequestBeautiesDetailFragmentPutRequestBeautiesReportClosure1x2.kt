/*
 * Receives each successful report result, stops the loading dialog and opens the completion dialog
 * with "back"; the emitted value is not read.
 */
package com.teltavan.ui.request_beauty

import com.teltavan.data.request_beauty.RequestBeauty

import kotlinx.coroutines.flow.FlowCollector

internal class RequestBeautiesDetailFragmentPutRequestBeautiesReportClosure1x2(private val fragment: RequestBeautiesDetailFragment) :
    FlowCollector<RequestBeauty> {

    override suspend fun emit(value: RequestBeauty) {
        fragment.loadingDialog.stop()
        fragment.completeDialog("back")
    }
}
