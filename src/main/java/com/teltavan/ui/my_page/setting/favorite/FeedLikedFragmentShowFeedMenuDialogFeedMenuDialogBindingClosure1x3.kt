/*
 * Click handler that closes the feed menu sheet and navigates to the report screen, with type
 * "feed" and this feed's id as target.
 */
package com.teltavan.ui.my_page.setting.favorite

import android.view.View
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.teltavan.R
import com.teltavan.data.feed.Feed
import com.teltavan.data.social.Social
import com.google.android.material.bottomsheet.BottomSheetDialog

internal class FeedLikedFragmentShowFeedMenuDialogFeedMenuDialogBindingClosure1x3(
    private val bottomSheetDialog: BottomSheetDialog,
    private val fragment: FeedLikedFragment,
    private val feed: Feed,
    private val user: Social?
) : Function1<View, Unit> {

    override fun invoke(v: View) {
        bottomSheetDialog.dismiss()

        with(fragment.findNavController()) {
            // feedId comes from the optional user, so it is null when user is null; targetId
            // always holds the feed's own id.
            navigate(
                R.id.action_global_socialReport, bundleOf(
                    "type" to "feed",
                    "targetId" to feed.id,
                    "feedId" to user?.feedId
                )
            )
        }
    }
}
