/*
 * Diffs community posts for a list adapter. A post keeps its row while its id matches, and a
 * change in any other field rebinds it.
 */
package com.teltavan.ui.home.adapter.community

import androidx.recyclerview.widget.DiffUtil
import com.teltavan.data.post.Post

class HomeCommunityDiffCallback : DiffUtil.ItemCallback<Post>() {
    override fun areItemsTheSame(oldItem: Post, newItem: Post): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: Post, newItem: Post): Boolean {
        return oldItem == newItem
    }
}
