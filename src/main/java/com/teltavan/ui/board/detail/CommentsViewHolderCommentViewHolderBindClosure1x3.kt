/*
 * Shows the reply-cancel label only while the reply flag is true and the view model's reply target
 * id equals this comment's id.
 */
package com.teltavan.ui.board.detail

import android.view.View
import com.teltavan.data.comments.Comment
import timber.log.Timber

class CommentsViewHolderCommentViewHolderBindClosure1x3(
    private val item: Comment,
    private val holder: CommentsViewHolder.CommentViewHolder
) : (Boolean?) -> Unit {

    override fun invoke(isReply: Boolean?) {
        // A null or false flag falls to the else branch and hides the label.
        if (isReply == true && item.id == holder.viewModel.isReplyLiveData.value) {
            Timber.e("visible")
            holder.binding.tvCommunityCommentReplyCancel.visibility = View.VISIBLE
        } else {
            holder.binding.tvCommunityCommentReplyCancel.visibility = View.GONE
        }
    }

}
