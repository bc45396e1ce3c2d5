/*
 * Handles a click on a comment's goods tag by passing the tag's id to the holder.
 */
package com.teltavan.ui.feed

import android.view.View
import com.teltavan.data.feed.FeedComment

internal class FeedCommentsViewHolderCommentBindClosure1x4x1(
    private val item: FeedComment,
    private val holder: FeedCommentsViewHolder.Comment
) :
    (View) -> Unit {
    override fun invoke(v: View) {
        // Does nothing when the comment has no goods tag or its id is null.
        holder.onGoodsTagClick(item.goodsTag?.id ?: return)
    }
}
