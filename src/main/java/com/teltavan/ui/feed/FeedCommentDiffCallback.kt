/*
 * Diffs FeedComment rows: the id decides whether two rows are the same comment, and equals()
 * decides whether the row must rebind.
 */
package com.teltavan.ui.feed

import androidx.recyclerview.widget.DiffUtil
import com.teltavan.data.feed.FeedComment

class FeedCommentDiffCallback : DiffUtil.ItemCallback<FeedComment>() {
    override fun areItemsTheSame(oldItem: FeedComment, newItem: FeedComment): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: FeedComment, newItem: FeedComment): Boolean {
        return oldItem == newItem
    }
}
