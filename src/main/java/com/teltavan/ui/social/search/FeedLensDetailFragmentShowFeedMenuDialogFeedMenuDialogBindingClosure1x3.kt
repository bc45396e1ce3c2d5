/*
 * Report menu handler that closes the bottom sheet and navigates to the social report screen, with
 * type "feed" and this feed as the target.
 */
package com.teltavan.ui.social.search

import android.view.View
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.teltavan.R
import com.teltavan.data.feed.Feed
import com.teltavan.data.social.Social
import com.google.android.material.bottomsheet.BottomSheetDialog

internal class FeedLensDetailFragmentShowFeedMenuDialogFeedMenuDialogBindingClosure1x3(
  private val bottomSheetDialog: BottomSheetDialog,
  private val fragment: FeedLensDetailFragment,
  private val feed: Feed,
  private val user: Social?,
) : (View) -> Unit {
  override fun invoke(v: View) {
    bottomSheetDialog.dismiss()
    // The "feedId" argument comes from the user, not the feed, and is null when user is null.
    fragment.findNavController()
        .navigate(
            R.id.action_global_socialReport,
            bundleOf(
                "type" to "feed",
                "targetId" to feed.id,
                "feedId" to user?.feedId
            )
        )
  }
}
