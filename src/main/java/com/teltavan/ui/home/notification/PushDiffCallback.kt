/*
 * Lets DiffUtil match Push rows by id, and rebind a matched row only when the two objects differ
 * by equality.
 */
package com.teltavan.ui.home.notification

import androidx.recyclerview.widget.DiffUtil
import com.teltavan.data.push.Push

class PushDiffCallback : DiffUtil.ItemCallback<Push>() {
    override fun areItemsTheSame(oldItem: Push, newItem: Push): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: Push, newItem: Push): Boolean {
        return oldItem == newItem
    }
}
