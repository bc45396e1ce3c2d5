/*
 * Delete-menu click handler that closes the bottom sheet before opening the fragment's delete
 * warning for this feed's id.
 */
package com.teltavan.ui.home

import android.view.View
import com.teltavan.data.feed.Feed
import com.google.android.material.bottomsheet.BottomSheetDialog

// 삭제 클릭에 동작한다.
internal class HomeFragmentShowFeedMenuDialogFeedMenuDialogBindingClosure1x2(
    private val bottomSheetDialog: BottomSheetDialog,
    private val fragment: HomeFragment,
    private val feed: Feed,
) : (View) -> Unit {

    override fun invoke(view: View) {
        bottomSheetDialog.dismiss()
        fragment.showDeleteWarningDialog(feed.id)
    }
}
