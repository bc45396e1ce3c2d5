/*
 * Binds one grid cell: Glide loads the ImageInfo's url into ivImage, with the request tied to the
 * cell's root view so that it follows that view's lifecycle.
 */
package com.teltavan.ui.feed.write

import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.teltavan.data.image.ImageInfo
import com.teltavan.databinding.ItemFeedImageBinding

class FeedImageViewHolder(private val binding: ItemFeedImageBinding) : RecyclerView.ViewHolder(binding.root) {
    fun bind(item: ImageInfo) {
        binding.run {
            Glide.with(root)
                .load(item.url)
                .into(ivImage)
        }
    }
}
