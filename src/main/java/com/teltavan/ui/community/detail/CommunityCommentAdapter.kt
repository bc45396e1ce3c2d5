/*
 * Shows one post's comments and replies in a single diffed list. getItemViewType picks a layout
 * resource, onCreateViewHolder maps it back to the matching holder, and comment rows write the
 * chosen reply target into the shared CommunityViewModel when tapped.
 */
package com.teltavan.ui.community.detail

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.teltavan.R
import com.teltavan.data.comments.Comment
import com.teltavan.data.post.Post
import com.teltavan.databinding.ItemCommentBinding
import com.teltavan.databinding.ItemReplyBinding
import com.teltavan.main.NotificationViewModel
import com.teltavan.ui.community.CommunityViewModel

/**
 * 커뮤니티 게시물 댓글 & 답글 통합 Adapter
 *
 * @property post 현재 커뮤니티 게시물 객체
 * @property viewModel [CommunityViewModel] 객체
 * @property notificationViewModel [NotificationViewModel] 객체
 */
class CommunityCommentAdapter(
    private val post: Post,
    private val viewModel: CommunityViewModel,
    private val notificationViewModel: NotificationViewModel
) : ListAdapter<Comment, CommentsViewHolder>(CommunityCommentDiffCallback()) {
    override fun onBindViewHolder(holder: CommentsViewHolder, position: Int) {
        val comments = getItem(position)

        // The holder type follows getItemViewType; listeners are set again on every bind, so they
        // refer to the item now at this position.
        when (holder) {
            // 댓글
            is CommentsViewHolder.CommentViewHolder -> {
                // 댓글 바인딩
                holder.bind(comments)

                // 답글 상태 설정
                holder.binding.cbCommunityCommentReply.setOnClickListener {
                    // Stores the tapped comment as the reply target before raising the reply flag,
                    // so observers of the flag can already read it; the comment's id is then
                    // published too.
                    viewModel.setReply(comments)
                    viewModel.isReply().value = true
                    viewModel.isReplyLiveData().value = comments.id
                }

                // 답글 취소
                holder.binding.tvCommunityCommentReplyCancel.setOnClickListener {
                    // Clears the stored target and lowers the flag; the id published on reply is
                    // left unchanged.
                    viewModel.setReply(null)
                    viewModel.isReply().value = false
                }
            }
            // 답글
            is CommentsViewHolder.ReplyViewHolder -> {
                // 답글 바인딩
                holder.bind(comments)
            }
        }
    }

    /**
     * viewType is the layout id from getItemViewType, so only two values are expected; any other
     * throws.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CommentsViewHolder {
        return when (viewType) {
            R.layout.item_comment -> CommentsViewHolder.CommentViewHolder(
                ItemCommentBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                ), viewModel, notificationViewModel, post
            )
            R.layout.item_reply -> CommentsViewHolder.ReplyViewHolder(
                ItemReplyBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                ), viewModel, notificationViewModel, post
            )
            else -> throw IllegalStateException("Invalid ViewType - PostViewHolder")
        }
    }

    override fun getItemViewType(position: Int): Int {
        val comment = getItem(position)

        // A top-level comment has the post's id as its parent: postId 10 with parentId 10 gives a
        // comment row, while parentId 42 gives a reply row.
        return when (comment.postId == comment.parentId) {
            true -> R.layout.item_comment
            false -> R.layout.item_reply
        }
    }
}
