/*
 * Delete action of the feed menu: it closes the bottom sheet first, then asks the fragment to show
 * the delete warning for this feed's id.
 */
package com.teltavan.ui.feed

import android.view.View
import com.teltavan.data.feed.Feed
import com.google.android.material.bottomsheet.BottomSheetDialog

internal class PushFeedDetailFragmentShowFeedMenuDialogFeedMenuDialogBindingClosure1x2(
    private val bottomSheetDialog: BottomSheetDialog,
    private val fragment: PushFeedDetailFragment,
    private val feed: Feed
) : (View) -> Unit {
    override fun invoke(item: View) {
        bottomSheetDialog.dismiss()
        fragment.showDeleteWarningDialog(feed.id)
    }
}
