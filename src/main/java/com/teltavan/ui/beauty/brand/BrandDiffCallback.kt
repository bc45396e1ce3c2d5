/*
 * Lets a list adapter match brand rows by id and redraw a row only when the Brand values differ by
 * equals.
 */
package com.teltavan.ui.beauty.brand

import androidx.recyclerview.widget.DiffUtil
import com.teltavan.data.brand.Brand

class BrandDiffCallback : DiffUtil.ItemCallback<Brand>() {
    override fun areItemsTheSame(oldItem: Brand, newItem: Brand): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: Brand, newItem: Brand): Boolean {
        return oldItem == newItem
    }
}
