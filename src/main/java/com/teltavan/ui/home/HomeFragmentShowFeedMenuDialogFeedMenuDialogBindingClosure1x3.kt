/*
 * Report-menu click handler: closes the bottom sheet and navigates to the social report screen for
 * this feed.
 */
package com.teltavan.ui.home

import android.view.View
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.teltavan.R
import com.teltavan.data.feed.Feed
import com.teltavan.data.social.Social
import com.google.android.material.bottomsheet.BottomSheetDialog

// 신고하기 클릭에 동작한다.
internal class HomeFragmentShowFeedMenuDialogFeedMenuDialogBindingClosure1x3(
    private val bottomSheetDialog: BottomSheetDialog,
    private val fragment: HomeFragment,
    private val feed: Feed,
    private val user: Social?,
) : (View) -> Unit {

    override fun invoke(view: View) {
        bottomSheetDialog.dismiss()
        // The type is fixed to feed with the feed's id as target; feedId comes from the nullable
        // user, so it is null when no user is given.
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
