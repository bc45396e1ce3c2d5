/*
 * Click handler that closes the feed menu sheet, then asks the fragment to show the delete warning
 * for this feed's id.
 */
package com.teltavan.ui.my_page.setting.favorite

import android.view.View
import com.teltavan.data.feed.Feed
import com.google.android.material.bottomsheet.BottomSheetDialog

internal class FeedLikedFragmentShowFeedMenuDialogFeedMenuDialogBindingClosure1x2(
    private val bottomSheetDialog: BottomSheetDialog,
    private val fragment: FeedLikedFragment,
    private val feed: Feed
) : Function1<View, Unit> {

    override fun invoke(v: View) {
        bottomSheetDialog.dismiss()
        fragment.showDeleteWarningDialog(feed.id)
    }
}
