/*
 * Lets DiffUtil match Magazine rows by id, and rebind a matched row only when the old and new
 * objects are unequal.
 */
package com.teltavan.ui.home.magazine

import androidx.recyclerview.widget.DiffUtil
import com.teltavan.data.magazine.Magazine

class MagazineDiffCallback : DiffUtil.ItemCallback<Magazine>() {
    override fun areItemsTheSame(oldItem: Magazine, newItem: Magazine): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: Magazine, newItem: Magazine): Boolean {
        return oldItem == newItem
    }
}
