/*
 * Click handler for the report menu item: it closes the bottom sheet and opens the report screen
 * with this feed as the target.
 */
package com.teltavan.ui.social.search

import android.view.View

import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController

import com.teltavan.R
import com.teltavan.data.feed.Feed
import com.teltavan.data.social.Social
import com.google.android.material.bottomsheet.BottomSheetDialog

class FeedReportMenuAction
constructor(
    private val bottomSheetDialog: BottomSheetDialog,
    private val fragment: FeedTagSearchFragment,
    private val feed: Feed,
    private val user: Social?,
): (View) -> Unit {
    override fun invoke(view: View) {
        // The sheet is dismissed before navigating.
        bottomSheetDialog.dismiss()

        // The type is fixed to "feed". The feedId comes from the optional user and is null when no
        // user is given.
        fragment.findNavController().navigate(
            R.id.action_global_socialReport,
            bundleOf(
                "type" to "feed",
                "targetId" to feed.id,
                "feedId" to user?.feedId
            )
        )
    }
}
