/*
 * Click handler that lifts the detail text's line limit and hides the more button; nothing here
 * restores either.
 */
package com.teltavan.ui.feed

import android.view.View
import com.teltavan.databinding.ItemFeedDetailBinding

internal class FeedViewHolderDetailBindClosure3x10(private val binding: ItemFeedDetailBinding) : (View) -> Unit {

    override fun invoke(view: View) {
        binding.tvText.maxLines = Int.MAX_VALUE
        binding.btnMoreText.visibility = View.GONE
    }

}
