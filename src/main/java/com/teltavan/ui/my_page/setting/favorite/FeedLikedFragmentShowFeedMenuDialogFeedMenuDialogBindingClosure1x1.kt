/*
 * Click handler that closes the feed menu sheet and opens the feed edit screen with the feed's
 * user id, id, text and images.
 */
package com.teltavan.ui.my_page.setting.favorite

import android.view.View
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.teltavan.R
import com.teltavan.data.feed.Feed
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson

internal class FeedLikedFragmentShowFeedMenuDialogFeedMenuDialogBindingClosure1x1(
    private val feed: Feed,
    private val bottomSheetDialog: BottomSheetDialog,
    private val fragment: FeedLikedFragment
) : Function1<View, Unit> {

    override fun invoke(v: View) {
        with(feed) {
            // Images are serialized with Gson into one String for the jsonImages argument.
            val images = Gson().toJson(images)
            bottomSheetDialog.dismiss()

            with(fragment.findNavController()) {
                // A null text is sent as an empty string, so the text argument is never null.
                navigate(
                    R.id.action_global_feed_edit, bundleOf(
                        "userId" to userId,
                        "feedId" to id,
                        "text" to (text ?: ""),
                        "jsonImages" to images
                    )
                )
            }
        }
    }
}
