/*
 * Diffs makeup filters for a list adapter. A filter's colour key is its identity, and full
 * equality decides whether a matched row must be rebound.
 */
package com.teltavan.ui.test.makeup

import androidx.recyclerview.widget.DiffUtil
import com.teltavan.data.makeup.MakeupFilter

class MakeupFilterDiffCallback : DiffUtil.ItemCallback<MakeupFilter>() {
    override fun areItemsTheSame(oldItem: MakeupFilter, newItem: MakeupFilter): Boolean {
        return oldItem.color == newItem.color
    }

    override fun areContentsTheSame(oldItem: MakeupFilter, newItem: MakeupFilter): Boolean {
        return oldItem == newItem
    }
}
