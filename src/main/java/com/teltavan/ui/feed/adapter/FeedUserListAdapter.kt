/*
 * Shows users as rows and reports a tapped row to the caller with its view and Social. Rows arrive
 * through submitList and are diffed by id, then by equality. The keyword is state kept only for
 * the caller: setKeyword stores it, keyword reads it, and neither one filters or redraws the rows.
 */
package com.teltavan.ui.feed.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.teltavan.data.social.Social
import com.teltavan.databinding.ItemFeedUserBinding
import com.teltavan.util.Extensions.setOnSingleClickListener

/**
 * Mention autocomplete list; keyword is the text typed after '@' that a picked user replaces.
 */
class FeedUserListAdapter(
    private val onItemClick: (View, Social) -> Unit
) : ListAdapter<Social, FeedUserListAdapter.ViewHolder>(DiffCallback) {
    /**
     * Starts empty, and submitting a new list does not reset it, so the caller must keep it in
     * step with the rows shown.
     */
    private var searchKeyword = ""
    val keyword: String get() = searchKeyword

    fun setKeyword(keyword: String) {
        searchKeyword = keyword
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(ItemFeedUserBinding.inflate(LayoutInflater.from(parent.context), parent, false), onItemClick)

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    class ViewHolder(
        private val binding: ItemFeedUserBinding,
        private val onItemClick: (View, Social) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: Social) {
            binding.user = item
            // The listener is replaced on every bind, so a recycled row reports the user it shows
            // now, not the one it showed before.
            binding.root.setOnSingleClickListener { onItemClick(it, item) }
        }
    }

    private object DiffCallback : DiffUtil.ItemCallback<Social>() {
        override fun areItemsTheSame(oldItem: Social, newItem: Social) = oldItem.id == newItem.id
        override fun areContentsTheSame(oldItem: Social, newItem: Social) = oldItem == newItem
    }
}
