/*
 * Binds hashtag search results, showing the highlight markup or the plain name, and reports taps
 * together with the clicked row view.
 */
package com.teltavan.ui.social.search.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.teltavan.data.feed.Hashtag
import com.teltavan.databinding.ItemSearchHashtagBinding
import com.teltavan.util.Extensions.setOnSingleClickListener

/**
 * Hashtag search results; the server's highlight (the matched part in <em>) is shown when given.
 */
class SocialSearchHashtagsAdapter(
    private val onItemClick: (View, Hashtag) -> Unit
) : ListAdapter<Hashtag, SocialSearchHashtagsAdapter.ViewHolder>(DiffCallback) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(ItemSearchHashtagBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        // Both choices are parsed as HTML in legacy mode, so a plain name is treated as markup
        // too; for example, a name "a&amp;b" shows as "a&b".
        holder.binding.tvHashtagName.text =
            HtmlCompat.fromHtml(item.highlight ?: item.name, HtmlCompat.FROM_HTML_MODE_LEGACY)
        // `it` is the row's root view, handed to the caller with the item bound at this position.
        holder.binding.root.setOnSingleClickListener { onItemClick(it, item) }
    }

    class ViewHolder(val binding: ItemSearchHashtagBinding) : RecyclerView.ViewHolder(binding.root)

    private object DiffCallback : DiffUtil.ItemCallback<Hashtag>() {
        /**
         * Rows match by id, so a changed highlight for the same id rebinds the row in place.
         */
        override fun areItemsTheSame(oldItem: Hashtag, newItem: Hashtag) = oldItem.id == newItem.id
        override fun areContentsTheSame(oldItem: Hashtag, newItem: Hashtag) = oldItem == newItem
    }
}
