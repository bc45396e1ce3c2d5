/*
 * View click callback that closes the bottom sheet, then asks the fragment to show its delete
 * warning for this feed's id.
 */
package com.teltavan.ui.my_page.feed_detail

import android.view.View

import com.teltavan.data.feed.Feed
import com.google.android.material.bottomsheet.BottomSheetDialog

internal class FeedDeleteMenuClick(
    private val bottomSheetDialog: BottomSheetDialog,
    private val fragment: FeedDetailFragment,
    private val feed: Feed
) : (View) -> Unit {
    override fun invoke(view: View) {
        bottomSheetDialog.dismiss()
        fragment.showDeleteWarningDialog(feed.id)
    }
}
