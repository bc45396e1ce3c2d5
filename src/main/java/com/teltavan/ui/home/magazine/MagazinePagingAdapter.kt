/*
 * Puts paged Magazine data into MagazineViewHolder rows, with MagazineDiffCallback deciding which
 * items changed. The click callback is handed to each holder when it is created.
 */
package com.teltavan.ui.home.magazine

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.paging.PagingDataAdapter

import com.teltavan.data.magazine.Magazine
import com.teltavan.databinding.ItemMagazineBinding

class MagazinePagingAdapter(private val onItemClick: (View, Magazine) -> Unit)
    : PagingDataAdapter<Magazine, MagazineViewHolder>(MagazineDiffCallback()) {

    override fun onBindViewHolder(holder: MagazineViewHolder, position: Int) {
        val item = getItem(position)
        // getItem returns null for a placeholder that has not loaded yet. Such a row is not bound,
        // so a recycled holder keeps the content it showed before.
        if (item != null) {
            holder.bind(item)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MagazineViewHolder {

        return MagazineViewHolder(
            ItemMagazineBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ),
            onItemClick
        )
    }
}
