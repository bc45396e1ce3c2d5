/*
 * Holds a recommended post. onBind puts the post on the data binding and sets a single-click
 * listener that reports the clicked view together with the post. It shows the post's first image
 * as a thumbnail.
 */
package com.teltavan.ui.test.color

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.teltavan.data.post.Post
import com.teltavan.databinding.ItemRecommendContentsBinding
import com.teltavan.util.Extensions.setOnSingleClickListener

class ContentsViewHolder(
    private val binding: ItemRecommendContentsBinding,
    private val onItemClick: (View, Post) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    fun onBind(item: Post) {
        binding.contents = item
        // The lambda captures the item from this bind, so a click reports the post bound most
        // recently.
        binding.root.setOnSingleClickListener { onItemClick.invoke(it, item) }

        val view = binding.ivThumbnail
        // Only load a thumbnail when the post has at least one image; a post without one shows none
        item.images.firstOrNull()?.let { image ->
            Glide.with(view.context)
                .load(image)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(view)
        } ?: Glide.with(view.context).clear(view)
    }
}
