/*
 * Tells the paging adapter which rows are the same post, by comparing post ids, and whether their
 * content changed, by using `equals`.
 */
package com.teltavan.ui.board.adapter

import androidx.recyclerview.widget.DiffUtil
import com.teltavan.data.community.PostUiModel

class PostDiffUtilCallback : DiffUtil.ItemCallback<PostUiModel>() {

    override fun areItemsTheSame(oldItem: PostUiModel, newItem: PostUiModel): Boolean {
        val oldId = (oldItem as? PostUiModel.PostModel)?.post?.id
        val newId = (newItem as? PostUiModel.PostModel)?.post?.id
        // Two items that are not `PostModel`, such as headers, both give null and so count as the
        // same item.
        return oldId == newId
    }

    override fun areContentsTheSame(oldItem: PostUiModel, newItem: PostUiModel): Boolean {
        return oldItem.equals(newItem)
    }
}
