/*
 * Edit action of the feed menu: it serializes the feed's images, closes the bottom sheet and
 * navigates to feed editing with the user id, feed id and text.
 */
package com.teltavan.ui.feed

import android.view.View
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.teltavan.R
import com.teltavan.data.feed.Feed
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson

internal class PushFeedDetailFragmentShowFeedMenuDialogFeedMenuDialogBindingClosure1x1(
    private val feed: Feed,
    private val bottomSheetDialog: BottomSheetDialog,
    private val fragment: PushFeedDetailFragment
) : (View) -> Unit {
    override fun invoke(item: View) {
        // The images are passed in the bundle as one Gson JSON string, not as objects.
        val jsonImages = Gson().toJson(feed.images)
        bottomSheetDialog.dismiss()
        // A null text is sent as an empty string.
        fragment.findNavController().navigate(
            R.id.action_global_feed_edit,
            bundleOf(
                "userId" to feed.userId,
                "feedId" to feed.id,
                "text" to (feed.text ?: ""),
                "jsonImages" to jsonImages
            )
        )
    }
}
