/*
 * Shows Search entries as badges in a list, diffing updates with SearchHistoryDiffCallback. A
 * click on a badge's card reports the item through searchItemOnClick, and a click on its delete
 * button reports it through searchDeleteOnClick. With no listener set, both clicks do nothing.
 */
package com.teltavan.ui.beauty.search

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.teltavan.databinding.ItemSearchBadgeBinding
import com.teltavan.room.search.Search

class BeautySearchAdapter : ListAdapter<Search, BeautySearchAdapter.ViewHolder>(SearchHistoryDiffCallback()) {
    private var searchOnClickListener : SearchOnClickListener? = null

    fun setSearchOnClickListener(listener: SearchOnClickListener){
        searchOnClickListener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = ItemSearchBadgeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // The listener is copied into each holder when it is created, so setting it later leaves
        // existing holders with the old value.
        return ViewHolder(view, searchOnClickListener)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    class ViewHolder(private val binding: ItemSearchBadgeBinding, private val searchOnClickListener : SearchOnClickListener?)
        : RecyclerView.ViewHolder(binding.root){
        fun bind(item: Search) {
            // Each bind replaces both click listeners, so a recycled holder always reports its
            // current item.
            binding.search = item

            binding.cvSearchBadge.setOnClickListener {
                searchOnClickListener?.searchItemOnClick(item)
            }
            binding.ibSearchBadgeDelete.setOnClickListener {
                searchOnClickListener?.searchDeleteOnClick(item)
            }
        }
    }
}
