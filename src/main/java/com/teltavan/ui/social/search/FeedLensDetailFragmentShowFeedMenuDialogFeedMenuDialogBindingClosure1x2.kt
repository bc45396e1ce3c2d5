/*
 * Delete menu handler that first closes the bottom sheet and then asks the fragment to show its
 * delete warning for this feed's id.
 */
package com.teltavan.ui.social.search

import android.view.View
import com.teltavan.data.feed.Feed
import com.google.android.material.bottomsheet.BottomSheetDialog

internal class FeedLensDetailFragmentShowFeedMenuDialogFeedMenuDialogBindingClosure1x2(
  private val bottomSheetDialog: BottomSheetDialog,
  private val fragment: FeedLensDetailFragment,
  private val feed: Feed,
) : (View) -> Unit {
  override fun invoke(v: View) {
    bottomSheetDialog.dismiss()
    fragment.showDeleteWarningDialog(feed.id)
  }
}
