/*
 * A catch handler for a reply's goods lookup: when loading fails, the goods card is hidden, and
 * the error is neither logged nor rethrown.
 */
package com.teltavan.ui.board.detail

import android.view.View
import com.teltavan.data.goods.Goods
import kotlinx.coroutines.flow.FlowCollector

internal class CommentsViewHolderReplyViewHolderLaunchCoroutineClosure2x1(
    private val holder: CommentsViewHolder.ReplyViewHolder
) : suspend (FlowCollector<Goods>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Goods>, e: Throwable) {
        holder.binding.layoutBeautySearchItem.visibility = View.GONE
    }
}
