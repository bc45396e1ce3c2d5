/*
 * Click callback that closes the bottom sheet, then navigates to feed editing with the feed's user
 * id, id, text and images.
 */
package com.teltavan.ui.my_page.feed_detail

import android.view.View

import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController

import com.teltavan.R
import com.teltavan.data.feed.Feed
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson

internal class FeedEditMenuClick(
    private val feed: Feed,
    private val bottomSheetDialog: BottomSheetDialog,
    private val fragment: FeedDetailFragment
) : (View) -> Unit {
    override fun invoke(view: View) {
        // Images travel to the edit screen as one JSON string built by Gson.
        val json = Gson().toJson(feed.images)
        bottomSheetDialog.dismiss()
        // A null feed text is sent as an empty string.
        fragment.findNavController().navigate(
            R.id.action_global_feed_edit, bundleOf(
                "userId" to feed.userId,
                "feedId" to feed.id,
                "text" to (feed.text ?: ""),
                "jsonImages" to json
            )
        )
    }
}
