/*
 * Shows one Magazine in an ItemMagazineBinding row through data binding. A tap anywhere on the row
 * passes the tapped view and the bound item to the callback.
 */
package com.teltavan.ui.home.magazine

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.teltavan.data.magazine.Magazine
import com.teltavan.databinding.ItemMagazineBinding
import com.teltavan.util.Extensions.setOnSingleClickListener

class MagazineViewHolder(private val binding: ItemMagazineBinding, private val onItemClick: (view: View, item: Magazine) -> Unit): RecyclerView.ViewHolder(binding.root) {
    fun bind(item: Magazine) {

        binding.magazine = item

        // This is set on every bind, so recycled rows report their current item.
        itemView.setOnSingleClickListener {
            onItemClick(it, item)
        }
    }
}
