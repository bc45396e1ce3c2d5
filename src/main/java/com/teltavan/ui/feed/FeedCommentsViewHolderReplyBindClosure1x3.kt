/*
 * Click handler that opens a reply's menu with a FeedActivity of type "comment", built from the
 * comment's id and user id and the bound author's feedId.
 */
package com.teltavan.ui.feed

import android.view.View
import com.teltavan.data.feed.FeedActivity
import com.teltavan.data.feed.FeedComment
import com.teltavan.databinding.ItemFeedReplyBinding

class FeedCommentsViewHolderReplyBindClosure1x3(
    private val binding: ItemFeedReplyBinding,
    private val reply: FeedCommentsViewHolder.Reply,
    private val comment: FeedComment,
) : (View) -> Unit {
    override fun invoke(view: View) {
        val author = binding.getAuthor()
        // If the author or its feedId is null, the click does nothing.
        if (author != null) {
            val feedId = author.feedId
            if (feedId != null) {
                val activity = FeedActivity(comment.id, comment.userId, feedId, "comment")
                reply.onMenuClick(activity)
            }
        }
    }
}
