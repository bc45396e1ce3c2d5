package com.teltavan.ui.request_beauty

import androidx.recyclerview.widget.DiffUtil

/**
 * Image URLs: the same URL is the same item.
 */
object StringDiffCallback : DiffUtil.ItemCallback<String>() {
    override fun areItemsTheSame(oldItem: String, newItem: String): Boolean = oldItem == newItem

    override fun areContentsTheSame(oldItem: String, newItem: String): Boolean = oldItem == newItem
}
