/*
 * Click handler that passes the comment's goods tag id to the reply, doing nothing when the tag or
 * its id is null.
 */
package com.teltavan.ui.feed

import android.view.View
import com.teltavan.data.feed.FeedComment

class FeedCommentsViewHolderReplyBindClosure1x4x1(
    private val comment: FeedComment,
    private val reply: FeedCommentsViewHolder.Reply,
) : (View) -> Unit {
    override fun invoke(view: View) {
        comment.goodsTag?.let {
            if (it.id != null)
                reply.onGoodsTagClick(it.id)
        }
    }
}
