/*
 * Binds one Magazine row and forwards taps on the row, with the clicked view and the item, to the
 * callback passed in.
 */
package com.teltavan.ui.my_page.setting.scrap

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.teltavan.data.magazine.Magazine
import com.teltavan.databinding.ItemMagazineBinding
import com.teltavan.util.Extensions

class MagazineViewHolder(
        private val binding: ItemMagazineBinding,
        private val onItemClick: (View, Magazine) -> Unit
) : RecyclerView.ViewHolder(binding.root) {
    fun bind(item: Magazine) {
        binding.magazine = item

        // Set again on each bind, so a recycled row reports the item it now shows.
        Extensions.setOnSingleClickListener(itemView) {
            onItemClick(it, item)
        }
    }
}
