/*
 * Lets the autocomplete list match suggestion rows by id and redraw a row only when the
 * GoodsSearch values differ by equals.
 */
package com.teltavan.ui.beauty.search

import androidx.recyclerview.widget.DiffUtil
import com.teltavan.data.goods.GoodsSearch

class AutoSearchDiffCallback : DiffUtil.ItemCallback<GoodsSearch>() {
    override fun areItemsTheSame(oldItem: GoodsSearch, newItem: GoodsSearch): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: GoodsSearch, newItem: GoodsSearch): Boolean {
        return oldItem == newItem
    }
}
