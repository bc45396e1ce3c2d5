/*
 * Handles a click by passing the holder's menu callback a comment-type activity built from the
 * comment's ids and its author's feed id.
 */
package com.teltavan.ui.feed

import android.view.View
import com.teltavan.data.feed.FeedActivity
import com.teltavan.data.feed.FeedComment
import com.teltavan.databinding.ItemFeedCommentBinding

internal class FeedCommentsViewHolderCommentBindClosure1x3(
    private val binding: ItemFeedCommentBinding,
    private val holder: FeedCommentsViewHolder.Comment,
    private val item: FeedComment
) :
    (View) -> Unit {
    override fun invoke(v: View) {
        // If the binding has no author, the elvis return leaves invoke first, so the click does
        // nothing.
        holder.onMenuClick(
            FeedActivity(
                item.id,
                item.userId,
                binding.author?.feedId ?: return,
                "comment"
            )
        )
    }
}
