/*
 * Lists magazines with ListAdapter. Each holder binds its Magazine through data binding. On a tap
 * it navigates with the NavController found from the tapped view, so the adapter needs neither a
 * fragment nor a callback.
 */
package com.teltavan.ui.home.adapter.magazine

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.navigation.findNavController
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.teltavan.R
import com.teltavan.data.magazine.Magazine
import com.teltavan.databinding.ItemHomeMagazineBinding
import com.teltavan.util.Extensions.setOnSingleClickListener

/**
 * Magazine cards; a tap opens the magazine.
 */
class HomeMagazineAdapter : ListAdapter<Magazine, HomeMagazineAdapter.MagazineViewHolder>(MagazineDiffCallback()) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MagazineViewHolder {
        return MagazineViewHolder(ItemHomeMagazineBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: MagazineViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    class MagazineViewHolder(private val binding: ItemHomeMagazineBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: Magazine) {
            binding.magazine = item
            // Applies the new magazine at once rather than on the next frame, so a recycled row
            // never shows the previous item's data while being measured.
            binding.executePendingBindings()
            binding.layoutItemMagazine.setOnSingleClickListener {
                // The id comes from the item captured at bind time. Rebinding replaces the
                // listener, so a recycled row always opens the magazine it now shows.
                it.findNavController().navigate(R.id.action_global_magazineDetail, bundleOf("magazineId" to item.id))
            }
        }
    }

    class MagazineDiffCallback : DiffUtil.ItemCallback<Magazine>() {
        override fun areItemsTheSame(oldItem: Magazine, newItem: Magazine): Boolean = oldItem.id == newItem.id

        override fun areContentsTheSame(oldItem: Magazine, newItem: Magazine): Boolean = oldItem == newItem
    }
}
