/*
 * A click handler that closes the bottom sheet, then navigates to the social report destination
 * with the feed as the target. The report type is "feed" and the target id is the feed's id.
 */
package com.teltavan.ui.my_page.feed_detail

import android.view.View
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.teltavan.R
import com.teltavan.data.feed.Feed
import com.teltavan.data.social.Social
import com.google.android.material.bottomsheet.BottomSheetDialog

class SocialReportMenuClick(
    private val bottomSheetDialog: BottomSheetDialog,
    private val fragment: FeedDetailFragment,
    private val feed: Feed,
    private val user: Social?,
) : (View) -> Unit {
    override fun invoke(view: View) {
        bottomSheetDialog.dismiss()
        val action = R.id.action_global_socialReport
        val args =
            bundleOf("type" to "feed", "targetId" to feed.id, "feedId" to user?.feedId)
        fragment.findNavController().navigate(action, args)
    }
}
