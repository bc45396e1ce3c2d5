/*
 * Lets the paging adapter match list items by post id and redraw them only when they are no longer
 * equal.
 */
package com.teltavan.ui.community.adapter.all

import androidx.recyclerview.widget.DiffUtil
import com.teltavan.data.community.PostUiModel

class PostDiffUtilCallback : DiffUtil.ItemCallback<PostUiModel>() {
    /**
     * Non-post items give null on their side, so any two headers count as the same item.
     */
    override fun areItemsTheSame(oldItem: PostUiModel, newItem: PostUiModel): Boolean =
        (oldItem as? PostUiModel.PostModel)?.post?.id ==
                (newItem as? PostUiModel.PostModel)?.post?.id

    /**
     * Relies on PostUiModel equality, so any changed field forces a rebind.
     */
    override fun areContentsTheSame(oldItem: PostUiModel, newItem: PostUiModel): Boolean =
        oldItem == newItem
}
