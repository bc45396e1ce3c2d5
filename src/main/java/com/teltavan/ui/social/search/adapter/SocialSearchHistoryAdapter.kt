/*
 * Shows stored SocialSearch entries through the layout's keyword variable, with separate
 * single-click handlers for the row and its delete button.
 */
package com.teltavan.ui.social.search.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.teltavan.databinding.ItemSearchHistoryBinding
import com.teltavan.room.social_search.SocialSearch
import com.teltavan.util.Extensions.setOnSingleClickListener

/**
 * Recent searches; a tap on the row searches the keyword again, the delete button removes it.
 */
class SocialSearchHistoryAdapter(
    private val onItemClick: (View, SocialSearch) -> Unit,
    private val onDeleteClick: (View, SocialSearch) -> Unit
) : ListAdapter<SocialSearch, SocialSearchHistoryAdapter.ViewHolder>(DiffCallback) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(ItemSearchHistoryBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.binding.keyword = item.keyword
        // Both listeners are replaced on each bind and capture this item, so a recycled row acts
        // on the entry it now shows. A tap on btnDelete goes to that button's listener, not the
        // row's.
        holder.binding.root.setOnSingleClickListener { onItemClick(it, item) }
        holder.binding.btnDelete.setOnSingleClickListener { onDeleteClick(it, item) }
    }

    class ViewHolder(val binding: ItemSearchHistoryBinding) : RecyclerView.ViewHolder(binding.root)

    private object DiffCallback : DiffUtil.ItemCallback<SocialSearch>() {
        /**
         * Entries are matched by keyword, so two entries with the same keyword count as the same
         * item.
         */
        override fun areItemsTheSame(oldItem: SocialSearch, newItem: SocialSearch) = oldItem.keyword == newItem.keyword
        override fun areContentsTheSame(oldItem: SocialSearch, newItem: SocialSearch) = oldItem == newItem
    }
}
