package com.teltavan.ui.beauty.search

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.teltavan.data.goods.GoodsSearch
import com.teltavan.databinding.ItemSearchTagBinding

/**
 * A search keyword chip: a plain keyword from the history, or an autocomplete hit whose matched part
 * the server marks with <em>; a tap hands the keyword on.
 */
sealed class SearchTagViewHolder(binding: ItemSearchTagBinding) : RecyclerView.ViewHolder(binding.root) {

    class PlainTagViewHolder(
        private val binding: ItemSearchTagBinding,
        private val onReceived: (view: View, tag: String) -> Unit
    ) : SearchTagViewHolder(binding) {
        fun bind(keyword: String) {
            binding.name = keyword
            binding.executePendingBindings()
            binding.btnSearchTag.setOnClickListener { onReceived(it, keyword) }
        }
    }

    class HighlightTagViewHolder(
        private val binding: ItemSearchTagBinding,
        private val onReceived: (view: View, tag: String) -> Unit
    ) : SearchTagViewHolder(binding) {
        fun bind(item: GoodsSearch) {
            binding.name = item.highlight
            binding.executePendingBindings()
            binding.btnSearchTag.setOnClickListener { onReceived(it, item.name) }
        }
    }
}
