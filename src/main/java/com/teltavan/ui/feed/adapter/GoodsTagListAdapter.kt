/*
 * Lists Goods search results and turns a tapped row into a GoodsTag for the caller. Each bind
 * reads the language preference again, so rows bound after the setting changes show the new
 * language. Rows are diffed by id, then by equality.
 */
package com.teltavan.ui.feed.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.teltavan.data.feed.GoodsTag
import com.teltavan.data.goods.Goods
import com.teltavan.databinding.ItemFeedGoodsTagBinding
import com.teltavan.main.MainActivity
import com.teltavan.util.Extensions.setOnSingleClickListener

/**
 * Goods search results for a comment's product tag; a picked goods is handed on as the comment's
 * GoodsTag.
 */
class GoodsTagListAdapter(
    private val onItemClick: (View, GoodsTag) -> Unit
) : ListAdapter<Goods, GoodsTagListAdapter.ViewHolder>(DiffCallback) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(ItemFeedGoodsTagBinding.inflate(LayoutInflater.from(parent.context), parent, false), onItemClick)

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    class ViewHolder(
        private val binding: ItemFeedGoodsTagBinding,
        private val onItemClick: (View, GoodsTag) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: Goods) {
            // Outside Korean, English values are used when present, as in the comment's tag
            val isKorean = MainActivity.appInfoPrefs.getString("language", "") == "ko"
            binding.goods = item
            // For any setting other than "ko", including an absent one that reads as "", ?: falls
            // back to the Korean value only when the English one is null. For example, a null
            // brandEnglish shows brand, while an empty brandEnglish is shown empty.
            binding.brand = if (isKorean) item.brand else item.brandEnglish ?: item.brand
            binding.name = if (isKorean) item.name else item.nameEnglish ?: item.name
            binding.color = if (isKorean) item.color else item.colorEnglish ?: item.color
            binding.root.setOnSingleClickListener {
                // The tag carries both language values of each field, whichever one is displayed,
                // plus the id, season and image.
                onItemClick(it, GoodsTag(item.id, item.brand, item.brandEnglish, item.color,
                    item.colorEnglish, item.name, item.nameEnglish, item.season, item.image))
            }
        }
    }

    private object DiffCallback : DiffUtil.ItemCallback<Goods>() {
        override fun areItemsTheSame(oldItem: Goods, newItem: Goods) = oldItem.id == newItem.id
        override fun areContentsTheSame(oldItem: Goods, newItem: Goods) = oldItem == newItem
    }
}
