/*
 * Edit-menu click handler: it closes the bottom sheet and navigates to feed editing, passing the
 * feed's user id, feed id, text and images as arguments.
 */
package com.teltavan.ui.home

import android.view.View
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.teltavan.R
import com.teltavan.data.feed.Feed
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson

// 편집 버튼 클릭에 동작한다.
internal class HomeFragmentShowFeedMenuDialogFeedMenuDialogBindingClosure1x1(
    private val feed: Feed,
    private val bottomSheetDialog: BottomSheetDialog,
    private val fragment: HomeFragment,
) : (View) -> Unit {

    override fun invoke(view: View) {
        // The image list is serialized to one JSON string, which the bundle carries under
        // jsonImages.
        val jsonImages = Gson().toJson(feed.images)
        bottomSheetDialog.dismiss()
        // A null feed text is sent as an empty string, while the ids pass through unchanged.
        fragment.findNavController().navigate(
            R.id.action_global_feed_edit,
            bundleOf(
                "userId" to feed.userId,
                "feedId" to feed.id,
                "text" to feed.text.orEmpty(),
                "jsonImages" to jsonImages,
            )
        )
    }
}
