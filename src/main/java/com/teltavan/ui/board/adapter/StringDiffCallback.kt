/*
 * Diffs plain string items by equality alone, so an edited string shows up as one item removed and
 * another inserted, never as a changed item.
 */
package com.teltavan.ui.board.adapter

import androidx.recyclerview.widget.DiffUtil

/**
 * Image URLs are their own identity.
 */
object StringDiffCallback : DiffUtil.ItemCallback<String>() {
    override fun areItemsTheSame(oldItem: String, newItem: String): Boolean {
        return oldItem == newItem
    }

    override fun areContentsTheSame(oldItem: String, newItem: String): Boolean {
        return oldItem == newItem
    }
}
