/*
 * Handles each Social the flow emits by showing the block dialog and dismissing the bottom sheet,
 * then waits one second before redrawing the whole feed list.
 */
package com.teltavan.ui.feed

import com.teltavan.data.social.Social
import com.google.android.material.bottomsheet.BottomSheetDialog
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

class FeedMenuCollector(private val fragment: PushFeedDetailFragment, private val bottomSheetDialog: BottomSheetDialog) : FlowCollector<Social> {
    override suspend fun emit(value: Social) {
        fragment.showBlockDialog()
        bottomSheetDialog.dismiss()
        delay(1000)
        fragment.feedAdapter.notifyDataSetChanged()
    }
}
