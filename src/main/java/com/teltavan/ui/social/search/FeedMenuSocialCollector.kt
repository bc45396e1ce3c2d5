/*
 * On each emitted Social, shows the block dialog, closes the bottom sheet, then reloads the feed
 * list.
 */
package com.teltavan.ui.social.search

import com.teltavan.data.social.Social
import com.google.android.material.bottomsheet.BottomSheetDialog
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

class FeedMenuSocialCollector(private val fragment: FeedTagSearchFragment, private val bottomSheetDialog: BottomSheetDialog) : FlowCollector<Social> {

    override suspend fun emit(social: Social) {
        // The dialog is shown before the sheet is dismissed, both before any suspension.
        fragment.showBlockDialog()
        bottomSheetDialog.dismiss()

        // This waits 1000 ms before the refresh; if the coroutine is cancelled during the wait,
        // the refresh is skipped.
        delay(1000L)
        fragment.feedPagingAdapter.refresh()
    }
}
