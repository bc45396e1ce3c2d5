/*
 * Binds each PopularTag to a text view formatted with format_hashtag; DiffUtil decides which rows
 * changed by tag id and equality.
 */
package com.teltavan.ui.social.search.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.teltavan.R
import com.teltavan.data.feed.PopularTag
import com.teltavan.databinding.ItemPopularTagsBinding
import com.teltavan.ui.social.SocialViewModel
import com.teltavan.util.Extensions.setOnSingleClickListener

/**
 * Popular hashtags on the search tab; a tap hands on the tag's id and name.
 */
class PopularTagsAdapter(
    private val viewModel: SocialViewModel,
    private val lifecycleOwner: LifecycleOwner,
    private val onItemClick: (String, String) -> Unit
) : ListAdapter<PopularTag, PopularTagsAdapter.ViewHolder>(DiffCallback) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(ItemPopularTagsBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.binding.tvTags.apply {
            text = context.getString(R.string.format_hashtag, item.name)
            // The listener is set again on every bind, so a recycled view reports the item it now
            // shows, not an earlier one.
            setOnSingleClickListener { onItemClick(item.id, item.name) }
        }
    }

    class ViewHolder(val binding: ItemPopularTagsBinding) : RecyclerView.ViewHolder(binding.root)

    private object DiffCallback : DiffUtil.ItemCallback<PopularTag>() {
        /**
         * Same id means same row: a tag whose name changed keeps its position and is rebound,
         * since areContentsTheSame then returns false.
         */
        override fun areItemsTheSame(oldItem: PopularTag, newItem: PopularTag) = oldItem.id == newItem.id
        override fun areContentsTheSame(oldItem: PopularTag, newItem: PopularTag) = oldItem == newItem
    }
}
