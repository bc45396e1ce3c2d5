/*
 * Shows a list of Post items in a RecyclerView. Each row is inflated from the item layout and
 * handed to ContentsViewHolder together with the click callback. The diff callback lets a newly
 * submitted list update only the rows that changed.
 */
package com.teltavan.ui.test.color

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.teltavan.data.post.Post
import com.teltavan.databinding.ItemRecommendContentsBinding

/**
 * The contents recommended for a personal colour; a tap hands the view and its post to
 * onItemClick.
 */
class RecommendContentsAdapter(
    private val onItemClick: (View, Post) -> Unit
) : ListAdapter<Post, ContentsViewHolder>(DiffCallback) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ContentsViewHolder {
        val binding = ItemRecommendContentsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ContentsViewHolder(binding, onItemClick)
    }

    override fun onBindViewHolder(holder: ContentsViewHolder, position: Int) {
        holder.onBind(getItem(position))
    }

    private object DiffCallback : DiffUtil.ItemCallback<Post>() {
        /**
         * Rows are matched by post id, so a post whose other fields change keeps its row; the full
         * equality below then decides whether that row is rebound.
         */
        override fun areItemsTheSame(oldItem: Post, newItem: Post) = oldItem.id == newItem.id

        override fun areContentsTheSame(oldItem: Post, newItem: Post) = oldItem == newItem
    }
}
