/*
 * Shows a list of Magazine rows whose changes ListAdapter works out with
 * MagazineDetailMoreListDiffCallback whenever a new list is submitted. Each row inflates
 * ItemMagazineBinding, receives its item through data binding, and passes taps back through the
 * onItemClick callback given to the adapter.
 */
package com.teltavan.ui.home.magazine

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.teltavan.data.magazine.Magazine
import com.teltavan.databinding.ItemMagazineBinding
import com.teltavan.util.Extensions.setOnSingleClickListener

class MagazineDetailMoreListAdapter(
    private val onItemClick: (View, Magazine) -> Unit,
) : ListAdapter<Magazine, MagazineDetailMoreListAdapter.ViewHolder>(MagazineDetailMoreListDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemMagazineBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ),
            onItemClick
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }


    class ViewHolder(
        private val binding: ItemMagazineBinding,
        private val onItemClick: (view: View, item: Magazine) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: Magazine) {

            binding.magazine = item

            // The listener is set again on every bind, so a recycled row reports the item it now
            // shows, not the one it was first bound to.
            itemView.setOnSingleClickListener {
                onItemClick(it, item)
            }

        }
    }
}
