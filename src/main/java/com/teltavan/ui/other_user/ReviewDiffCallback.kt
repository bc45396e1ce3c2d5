/*
 * Tells DiffUtil that reviews sharing an id are one item, redrawn only when Review's equals
 * reports a difference.
 */
package com.teltavan.ui.other_user

import androidx.recyclerview.widget.DiffUtil
import com.teltavan.data.review.Review

class ReviewDiffCallback : DiffUtil.ItemCallback<Review>() {
    override fun areItemsTheSame(oldItem: Review, newItem: Review): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: Review, newItem: Review): Boolean {
        return oldItem == newItem
    }
}
