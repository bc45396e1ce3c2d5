/*
 * Shows paged Magazine items in MagazineViewHolder rows, using MagazineDiffCallback to compare
 * items between page updates. The click callback given to the constructor is handed to every
 * holder it creates.
 */
package com.teltavan.ui.my_page.setting.scrap

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import com.teltavan.data.magazine.Magazine
import com.teltavan.ui.home.magazine.MagazineDiffCallback
import com.teltavan.databinding.ItemMagazineBinding

class ScrapPagingAdapter (private val onItemClick: (View, Magazine) -> Unit) : PagingDataAdapter<Magazine, MagazineViewHolder>(MagazineDiffCallback()){
    override fun onBindViewHolder(holder: MagazineViewHolder, position: Int) {
        val item = getItem(position)
        // getItem returns null for a position whose data is not loaded yet, such as a placeholder;
        // such rows are left unbound.
        if (item != null) {
            holder.bind(item)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            MagazineViewHolder(ItemMagazineBinding.inflate(LayoutInflater.from(parent.context), parent, false),onItemClick)
}
