/*
 * Diffs FeedImage items with the url as identity, so two images with one URL count as the same
 * item. Any other field change makes it rebind.
 */
package com.teltavan.ui.feed

import androidx.recyclerview.widget.DiffUtil
import com.teltavan.data.feed.FeedImage

class StringDiffCallback : DiffUtil.ItemCallback<FeedImage>() {
    override fun areItemsTheSame(oldItem: FeedImage, newItem: FeedImage): Boolean {
        return oldItem.url == newItem.url
    }

    override fun areContentsTheSame(oldItem: FeedImage, newItem: FeedImage): Boolean {
        return oldItem == newItem
    }
}
