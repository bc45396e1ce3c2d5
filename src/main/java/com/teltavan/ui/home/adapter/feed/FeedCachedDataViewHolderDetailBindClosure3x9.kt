/*
 * Expands the feed text to unlimited lines and hides the more button, since there is nothing left
 * to reveal.
 */
package com.teltavan.ui.home.adapter.feed

import android.view.View
import com.teltavan.databinding.ItemFeedDetailBinding

internal class FeedCachedDataViewHolderDetailBindClosure3x9(
    private val binding: ItemFeedDetailBinding,
) : (View) -> Unit {

    override fun invoke(view: View) {
        binding.tvText.maxLines = Int.MAX_VALUE
        binding.btnMoreText.visibility = View.GONE
    }
}
