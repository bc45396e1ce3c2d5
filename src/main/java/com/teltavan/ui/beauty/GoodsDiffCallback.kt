/*
 * Lets a list adapter match goods rows by id and redraw a row only when the Goods values differ by
 * equals.
 */
package com.teltavan.ui.beauty

import androidx.recyclerview.widget.DiffUtil
import com.teltavan.data.goods.Goods

class GoodsDiffCallback : DiffUtil.ItemCallback<Goods>() {
    override fun areItemsTheSame(oldItem: Goods, newItem: Goods): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: Goods, newItem: Goods): Boolean {
        return oldItem == newItem
    }
}
