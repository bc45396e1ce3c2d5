/*
 * Diffs Comment rows for a list adapter: the id decides whether two rows are the same comment, and
 * equals() decides whether its row needs rebinding.
 */
package com.teltavan.ui.board.detail

import androidx.recyclerview.widget.DiffUtil
import com.teltavan.data.comments.Comment

class CommunityCommentDiffCallback : DiffUtil.ItemCallback<Comment>() {
    override fun areItemsTheSame(oldItem: Comment, newItem: Comment): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: Comment, newItem: Comment): Boolean {
        return oldItem == newItem
    }
}
