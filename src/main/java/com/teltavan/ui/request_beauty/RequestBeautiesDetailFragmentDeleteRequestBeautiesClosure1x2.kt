/*
 * On a successful delete, stops the loading dialog, records the deleted id on the view model and
 * opens the completion dialog with "back", so dismissing it pops the screen.
 */
package com.teltavan.ui.request_beauty

import com.teltavan.data.request_beauty.RequestBeauty
import kotlinx.coroutines.flow.FlowCollector

internal class RequestBeautiesDetailFragmentDeleteRequestBeautiesClosure1x2(private val fragment: RequestBeautiesDetailFragment) :
    FlowCollector<RequestBeauty> {
    override suspend fun emit(value: RequestBeauty) {
        fragment.loadingDialog.stop()
        fragment.viewModel.deleteId = value.id
        fragment.completeDialog("back")
    }
}
