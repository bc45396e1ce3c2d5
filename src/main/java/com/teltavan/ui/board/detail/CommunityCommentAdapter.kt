/*
 * Shows a post's comments as one flat list in which top-level comments and replies use different
 * row layouts. getItemViewType picks a layout for each item, and onCreateViewHolder builds the
 * matching holder with the shared view models and post. onBindViewHolder then fills that holder.
 * Only top-level rows get reply and cancel buttons, and these write the reply state into the
 * shared CommunityViewModel.
 */
package com.teltavan.ui.board.detail

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter

import com.teltavan.R
import com.teltavan.data.comments.Comment
import com.teltavan.data.post.Post
import com.teltavan.databinding.ItemCommentBinding
import com.teltavan.databinding.ItemReplyBinding
import com.teltavan.main.NotificationViewModel
import com.teltavan.ui.board.CommunityViewModel

/**
 * 댓글 조회를 위한 RecyclerView Adapter
 */

class CommunityCommentAdapter(
    private val post: Post,
    private val viewModel: CommunityViewModel,
    private val notificationViewModel: NotificationViewModel,
) :
    ListAdapter<Comment, CommentsViewHolder>(CommunityCommentDiffCallback()) {

    override fun onBindViewHolder(holder: CommentsViewHolder, position: Int) {
        val comment = getItem(position)

        when (holder) {
            is CommentsViewHolder.CommentViewHolder -> {

                holder.bind(comment)

                // The listeners are set again on every bind, so a recycled row always acts on the
                // comment at its current position.
                holder.binding.cbCommunityCommentReply.setOnClickListener {
                    viewModel.reply = comment
                    viewModel.isReply.value = true
                    viewModel.isReplyLiveData.value = comment.id
                }

                // Cancel clears reply and isReply but leaves the last comment id in
                // isReplyLiveData.
                holder.binding.tvCommunityCommentReplyCancel.setOnClickListener {
                    viewModel.reply = null
                    viewModel.isReply.value = false
                }
            }

            is CommentsViewHolder.ReplyViewHolder -> {
                holder.bind(comment)
            }
        }
    }


    /**
     * The viewType is a layout resource id returned by getItemViewType, so each id maps directly
     * to the binding inflated for it.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CommentsViewHolder {
        return when (viewType) {
            R.layout.item_comment -> {
                val binding = ItemCommentBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                CommentsViewHolder.CommentViewHolder(
                    binding, viewModel, notificationViewModel, post
                )
            }
            R.layout.item_reply -> {
                val binding = ItemReplyBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                CommentsViewHolder.ReplyViewHolder(
                    binding, viewModel, notificationViewModel, post
                )
            }

            else -> {
                // getItemViewType returns only the two layout ids, so calls from this adapter do
                // not reach this branch.
                throw IllegalStateException("Invalid ViewType - PostViewHolder")
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        val comment = getItem(position)
        // A comment whose parentId equals its postId hangs directly off the post. For example,
        // postId 7 with parentId 7 gives item_comment, and parentId 12 gives item_reply.
        val isComment = comment.postId == comment.parentId
        return if (isComment) {
            R.layout.item_comment
        } else {
            R.layout.item_reply
        }
    }
}
