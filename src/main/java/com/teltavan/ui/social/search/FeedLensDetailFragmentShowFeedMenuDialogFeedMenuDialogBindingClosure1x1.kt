/*
 * Menu click handler that closes the bottom sheet and navigates to the feed edit screen, passing
 * the feed's user id, id, text and images as arguments.
 */
package com.teltavan.ui.social.search

import android.view.View
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.teltavan.R
import com.teltavan.data.feed.Feed
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson

internal class FeedLensDetailFragmentShowFeedMenuDialogFeedMenuDialogBindingClosure1x1(
  private val feed: Feed,
  private val bottomSheetDialog: BottomSheetDialog,
  private val fragment: FeedLensDetailFragment,
) : (View) -> Unit {
  override fun invoke(v: View) {
    // Serializes the images into one JSON string, which is passed under "jsonImages".
    val images = Gson().toJson(feed.images)
    bottomSheetDialog.dismiss()
    fragment.findNavController()
        .navigate(
            R.id.action_global_feed_edit,
            bundleOf(
                "userId" to feed.userId,
                "feedId" to feed.id,
                "text" to (feed.text ?: ""),
                "jsonImages" to images
            )
        )
  }
}
