package com.teltavan.ui.beauty.search

import androidx.recyclerview.widget.DiffUtil
import com.teltavan.room.search.Search

/**
 * The history lists distinct keywords, so a keyword is one row.
 */
class SearchHistoryDiffCallback : DiffUtil.ItemCallback<Search>() {
    override fun areItemsTheSame(oldItem: Search, newItem: Search): Boolean {
        return oldItem.keyword == newItem.keyword
    }

    override fun areContentsTheSame(oldItem: Search, newItem: Search): Boolean {
        return oldItem == newItem
    }
}
