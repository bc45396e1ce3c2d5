/*
 * Loads one image string into the row with Glide, using the item layout's root view as both the
 * request scope and the target.
 */
package com.teltavan.ui.beauty.detail

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.teltavan.databinding.ItemGoodsDetailImageBinding

class DetailImageViewHolder(
    private val binding: ItemGoodsDetailImageBinding
): RecyclerView.ViewHolder(binding.root) {
    fun bind(image: String) {
        Glide.with(binding.root)
            .load(image)
            .into(binding.root)
    }
}
