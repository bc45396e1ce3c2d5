/*
 * Diffs Feed rows by id for identity and by equals() for contents, so only changed feeds rebind.
 */
package com.teltavan.ui.feed

import androidx.recyclerview.widget.DiffUtil
import com.teltavan.data.feed.Feed

class FeedDiffCallback : DiffUtil.ItemCallback<Feed>() {
    override fun areItemsTheSame(oldItem: Feed, newItem: Feed): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: Feed, newItem: Feed): Boolean {
        return oldItem == newItem
    }
}
