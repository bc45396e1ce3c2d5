/*
 * Hides the beauty search item layout when the goods-loading flow fails, so a comment whose goods
 * cannot be fetched shows no goods section.
 */
package com.teltavan.ui.board.detail

import android.view.View
import com.teltavan.data.goods.Goods
import kotlinx.coroutines.flow.FlowCollector

class CommentsViewHolderCommentViewHolderLaunchCoroutineClosure2x1(
    private val holder: CommentsViewHolder.CommentViewHolder
) : suspend (FlowCollector<Goods>, Throwable) -> Unit {

    override suspend fun invoke(
        collector: FlowCollector<Goods>,
        e: Throwable
    ) {
        holder.binding.layoutBeautySearchItem.visibility = View.GONE
    }

}
