/*
 * Shows one image per string in the given list. Each holder gets its own inflated item binding,
 * and each position's string goes to ContentsImageViewHolder for loading.
 */
package com.teltavan.ui.test.color

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.teltavan.databinding.ItemContentsImageBinding

class ContentsImageAdapter(
    private val images: List<String>
) : RecyclerView.Adapter<ContentsImageViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int)
            : ContentsImageViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // attachToRoot is false because RecyclerView adds the item view itself. A view that
        // already had a parent would fail when added.
        val binding = ItemContentsImageBinding.inflate(inflater, parent, false)
        return ContentsImageViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ContentsImageViewHolder, position: Int) {
        val image = images[position]
        holder.onBind(image)
    }

    override fun getItemCount() = images.size
}
