/*
 * Lets a list adapter match review label rows by id and redraw a row only when the Label values
 * differ by equals.
 */
package com.teltavan.ui.beauty.review

import androidx.recyclerview.widget.DiffUtil
import com.teltavan.data.label.Label

class LabelDiffCallback : DiffUtil.ItemCallback<Label>() {
    override fun areItemsTheSame(oldItem: Label, newItem: Label): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: Label, newItem: Label): Boolean {
        return oldItem == newItem
    }
}
