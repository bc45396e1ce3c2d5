/*
 * Shows hashtag suggestions with ListAdapter. Rows are matched by id and counted as changed when
 * the whole Hashtag differs. The adapter also keeps the current keyword next to the list. Each
 * row's holder gets the click callback, which receives the tapped view and its Hashtag.
 */
package com.teltavan.ui.feed.write

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.teltavan.data.feed.Hashtag
import com.teltavan.databinding.ItemFeedHashtagBinding

/**
 * Hashtag autocomplete list; keyword is the text typed after '#' that a picked tag replaces.
 */
class FeedHashtagAdapter(
    private val onItemClick: (View, Hashtag) -> Unit
) : ListAdapter<Hashtag, HashtagViewHolder>(DiffCallback) {
    /**
     * Starts empty, and setKeyword is its only writer. Changing it neither resubmits nor rebinds
     * the list, so rows never depend on it.
     */
    private var searchKeyword = ""
    val keyword: String get() = searchKeyword

    fun setKeyword(keyword: String) {
        searchKeyword = keyword
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HashtagViewHolder =
        HashtagViewHolder(ItemFeedHashtagBinding.inflate(LayoutInflater.from(parent.context), parent, false), onItemClick)

    override fun onBindViewHolder(holder: HashtagViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    private object DiffCallback : DiffUtil.ItemCallback<Hashtag>() {
        override fun areItemsTheSame(oldItem: Hashtag, newItem: Hashtag) = oldItem.id == newItem.id
        override fun areContentsTheSame(oldItem: Hashtag, newItem: Hashtag) = oldItem == newItem
    }
}
