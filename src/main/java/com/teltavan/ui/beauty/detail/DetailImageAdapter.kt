/*
 * Shows a fixed list of image strings, one row per entry, by creating a DetailImageViewHolder per
 * row and passing it the string at that position.
 */
package com.teltavan.ui.beauty.detail

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.teltavan.databinding.ItemGoodsDetailImageBinding

class DetailImageAdapter(
    private val images: List<String>
): RecyclerView.Adapter<DetailImageViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DetailImageViewHolder {
        return DetailImageViewHolder(ItemGoodsDetailImageBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: DetailImageViewHolder, position: Int) {
        holder.bind(images[position])
    }

    /**
     * The list is fixed when the adapter is built, so this count never changes afterwards.
     */
    override fun getItemCount(): Int = images.size
}
