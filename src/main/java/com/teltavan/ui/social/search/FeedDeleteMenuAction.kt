/*
 * Click handler for the delete menu item: it closes the bottom sheet, then asks the fragment to
 * confirm deleting this feed.
 */
package com.teltavan.ui.social.search

import android.view.View

import com.teltavan.data.feed.Feed
import com.google.android.material.bottomsheet.BottomSheetDialog

class FeedDeleteMenuAction
constructor(
    private val bottomSheetDialog: BottomSheetDialog,
    private val fragment: FeedTagSearchFragment,
    private val feed: Feed,
): (View) -> Unit {
    override fun invoke(view: View) {
        bottomSheetDialog.dismiss()
        // Only the feed id is passed on.
        fragment.showDeleteWarningDialog(feed.id)
    }
}
