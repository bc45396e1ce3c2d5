/*
 * Click handler for the edit menu item: it serializes the feed's images to JSON, closes the bottom
 * sheet and navigates to the feed edit screen with the feed's fields.
 */
package com.teltavan.ui.social.search

import android.view.View

import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController

import com.teltavan.R
import com.teltavan.data.feed.Feed
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson

class FeedEditMenuAction
constructor(
    private val feed: Feed,
    private val bottomSheetDialog: BottomSheetDialog,
    private val fragment: FeedTagSearchFragment,
): (View) -> Unit {
    override fun invoke(view: View) {
        // The images travel in the bundle as one JSON string.
        val jsonImage: String = Gson().toJson(feed.images)
        bottomSheetDialog.dismiss()
        // A null text is sent as an empty string.
        fragment.findNavController().navigate(
            R.id.action_global_feed_edit,
            bundleOf(
                "userId" to feed.userId,
                "feedId" to feed.id,
                "text" to (feed.text ?: ""),
                "jsonImages" to jsonImage
            )
        )
    }
}
