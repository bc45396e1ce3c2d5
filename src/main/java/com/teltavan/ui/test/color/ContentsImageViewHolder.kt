/*
 * Holds one image item. onBind loads the URL into the item's image view with Glide and caches both
 * the source and the transformed data on disk.
 */
package com.teltavan.ui.test.color

import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.teltavan.databinding.ItemContentsImageBinding

class ContentsImageViewHolder(
    private val binding: ItemContentsImageBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun onBind(url: String) {
        val view = binding.ivImage
        Glide.with(view.context)
            .load(url)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .into(view)
    }
}
