package com.teltavan.ui.home.magazine

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.teltavan.data.magazine.Magazine
import com.teltavan.databinding.ItemMagazineBinding
import com.teltavan.util.Extensions.setOnSingleClickListener

class MagazineViewHolder(
    private val binding: ItemMagazineBinding,
    private val onItemClick: (itemView: View, magazine: Magazine) -> Unit
) : RecyclerView.ViewHolder(binding.root) {
    fun bind(item: Magazine) {
        binding.magazine = item

        binding.root.setOnSingleClickListener {
            onItemClick(it, item)
        }
    }
}
