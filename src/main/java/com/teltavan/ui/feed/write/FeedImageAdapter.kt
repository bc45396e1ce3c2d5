/*
 * Renders the ImageInfo list with ListAdapter. ListAdapter diffs each submitted list in the
 * background and binds each row through FeedImageViewHolder.
 */
package com.teltavan.ui.feed.write

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.teltavan.data.image.ImageInfo
import com.teltavan.databinding.ItemFeedImageBinding

/**
 * The uploaded images of the post being written.
 */
class FeedImageAdapter : ListAdapter<ImageInfo, FeedImageViewHolder>(DiffCallback) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FeedImageViewHolder =
        FeedImageViewHolder(ItemFeedImageBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: FeedImageViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    private object DiffCallback : DiffUtil.ItemCallback<ImageInfo>() {
        /**
         * The url is a row's identity. If any other field differs, the row only counts as changed
         * and is rebound in place rather than removed and reinserted.
         */
        override fun areItemsTheSame(oldItem: ImageInfo, newItem: ImageInfo) = oldItem.url == newItem.url
        override fun areContentsTheSame(oldItem: ImageInfo, newItem: ImageInfo) = oldItem == newItem
    }
}
