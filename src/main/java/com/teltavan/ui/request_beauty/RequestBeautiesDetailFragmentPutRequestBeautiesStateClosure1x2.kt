/*
 * Binds each emitted RequestBeauty to the fragment's layout, then stops the loading dialog and
 * hides the control badge layout.
 */
package com.teltavan.ui.request_beauty

import android.view.View
import com.teltavan.data.request_beauty.RequestBeauty
import kotlinx.coroutines.flow.FlowCollector

internal class RequestBeautiesDetailFragmentPutRequestBeautiesStateClosure1x2 (
    private val fragment: RequestBeautiesDetailFragment
) : FlowCollector<RequestBeauty> {
    override suspend fun emit(value: RequestBeauty) {
        fragment.binding.apply {
            requestBeauty = value
            // Nothing here stops the dialog unless a value arrives.
            fragment.loadingDialog.stop()
            this.layoutControlBadge.visibility = View.GONE
        }
    }
}
