/*
 * Reacts to each Social emitted by the feed menu flow by updating the fragment's UI.
 */
package com.teltavan.ui.social.search

import com.teltavan.data.social.Social
import com.google.android.material.bottomsheet.BottomSheetDialog
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

internal class FeedMenuCollector(
    private val fragment: FeedLensDetailFragment,
    private val bottomSheetDialog: BottomSheetDialog
) : FlowCollector <Social> {
    override suspend
    fun emit(value: Social) {
        // Shows the dialog, closes the bottom sheet, then waits one second before refreshing the
        // adapter; if the collecting coroutine is cancelled during the delay, the refresh is
        // skipped.
        fragment.showBlockDialog()
        bottomSheetDialog.dismiss()
        delay(1_000L)
        fragment.adapter.refresh()
    }
}
