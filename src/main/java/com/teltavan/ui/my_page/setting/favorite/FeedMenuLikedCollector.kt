/*
 * Handles each result of the users-activity flow by showing the fragment's block dialog,
 * dismissing the menu sheet, waiting one second, then refreshing the paging adapter; the emitted
 * value, null or not, is ignored.
 */
package com.teltavan.ui.my_page.setting.favorite

import com.teltavan.data.social.Social
import com.google.android.material.bottomsheet.BottomSheetDialog
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

class FeedMenuLikedCollector(
    private val fragment: FeedLikedFragment,
    private val dialog: BottomSheetDialog) : FlowCollector<Social?> {
    override suspend fun emit(value: Social?) {
        fragment.showBlockDialog()
        dialog.dismiss()
        delay(1000L)
        fragment.feedPagingAdapter.refresh()
    }

}
