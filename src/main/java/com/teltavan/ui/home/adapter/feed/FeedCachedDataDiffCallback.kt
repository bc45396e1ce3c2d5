/*
 * Tells DiffUtil how to compare cached feed items. Rows that share the same no count as one item,
 * and that item is redrawn only when the objects are not equal.
 */
package com.teltavan.ui.home.adapter.feed

import androidx.recyclerview.widget.DiffUtil

import com.teltavan.room.feed.FeedCachedData

class FeedCachedDataDiffCallback : DiffUtil.ItemCallback<FeedCachedData>() {
    override fun areItemsTheSame(oldItem: FeedCachedData, newItem: FeedCachedData): Boolean {
        return oldItem.no == newItem.no
    }

    override fun areContentsTheSame(oldItem: FeedCachedData, newItem: FeedCachedData): Boolean {
        return oldItem == newItem
    }
}
