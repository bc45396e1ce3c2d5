/*
 * Renders a list of push notifications, choosing a different row layout and view holder for each
 * kind of push. Each item's message type is resolved to a PushType constant in getItemViewType,
 * and that constant's ordinal becomes the RecyclerView view type. onCreateViewHolder turns the
 * ordinal back into a matching binding and holder, and onBindViewHolder hands the Push to that
 * holder. The list itself is held by ListAdapter and diffed with PushDiffCallback, so callers
 * update it through submitList rather than by changing items in place.
 */
package com.teltavan.ui.home.notification

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter

import com.teltavan.data.push.Push
import com.teltavan.data.push.PushType
import com.teltavan.databinding.ItemPushAiProfileCompleteBinding
import com.teltavan.databinding.ItemPushBeautyRequestBinding
import com.teltavan.databinding.ItemPushBeautyReviewLikeBinding
import com.teltavan.databinding.ItemPushCommunityCommentLikeBinding
import com.teltavan.databinding.ItemPushCommunityPostCommentBinding
import com.teltavan.databinding.ItemPushCommunityPostLikeBinding
import com.teltavan.databinding.ItemPushCommunityPostReplyBinding
import com.teltavan.databinding.ItemPushCommunityPostVoteBinding
import com.teltavan.databinding.ItemPushNoTypeBinding
import com.teltavan.databinding.ItemPushSocialFeedCommentBinding
import com.teltavan.databinding.ItemPushSocialFeedCommentLikeBinding
import com.teltavan.databinding.ItemPushSocialFeedCommentMentionBinding
import com.teltavan.databinding.ItemPushSocialFeedLikeBinding
import com.teltavan.databinding.ItemPushSocialFeedMentionBinding
import com.teltavan.databinding.ItemPushSocialFeedReplyAboutCommentBinding
import com.teltavan.databinding.ItemPushSocialFeedReplyBinding
import com.teltavan.databinding.ItemPushSocialFeedReplyMentionBinding
import com.teltavan.databinding.ItemPushSocialUserFollowBinding
import com.teltavan.main.NotificationViewModel

/**
 * The viewModel is read only when a vote row's holder is created, and onItemClick is passed
 * unchanged to every holder so the screen decides what a tap does with the clicked View and its
 * Push.
 */
class NotificationAdapter(
    private val viewModel: NotificationViewModel,
    private val onItemClick: (View, Push) -> Unit,
) : ListAdapter<Push, NotificationViewHolder>( PushDiffCallback() ) {

    /**
     * Works only with view types produced by getItemViewType below, since both sides use PushType
     * ordinals. For example, a push resolved to SOCIAL_FEED_LIKE yields SOCIAL_FEED_LIKE.ordinal,
     * which lands in the SocialFeedLike branch here. NO_TYPE has no branch of its own, so it and
     * any other unmatched number fall through to the NoType holder instead of throwing.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): NotificationViewHolder =
        when ( viewType ) {
            // Every branch inflates with attachToRoot set to false, because RecyclerView attaches
            // the row view itself and would fail if the view already had a parent.
            PushType.BEAUTY_REQUEST.ordinal ->
                NotificationViewHolder.BeautyRequest(
                    ItemPushBeautyRequestBinding
                        .inflate( LayoutInflater.from( parent.context ), parent, false ),
                    onItemClick,
                )
            PushType.BEAUTY_REVIEW_LIKE.ordinal ->
                NotificationViewHolder.BeautyReviewLike(
                    ItemPushBeautyReviewLikeBinding
                        .inflate( LayoutInflater.from( parent.context ), parent, false ),
                    onItemClick,
                )
            PushType.COMMUNITY_POST_LIKE.ordinal -> NotificationViewHolder.CommunityPostLike(
                ItemPushCommunityPostLikeBinding
                    .inflate(
                        LayoutInflater.from( parent.context ),
                        parent, false
                    ),
                onItemClick
            )
            PushType.COMMUNITY_POST_COMMENT.ordinal -> NotificationViewHolder.CommunityPostComment(
                ItemPushCommunityPostCommentBinding
                    .inflate(
                        LayoutInflater.from( parent.context ),
                        parent, false
                    ),
                onItemClick
            )
            PushType.COMMUNITY_POST_REPLY.ordinal -> NotificationViewHolder.CommunityPostReply(
                ItemPushCommunityPostReplyBinding
                    .inflate(
                        LayoutInflater.from( parent.context ),
                        parent, false
                    ),
                onItemClick
            )
            // This is the only branch that takes extra data: viewModel.getProfile() is called when
            // the holder is created, not on each bind. A recycled vote holder therefore keeps
            // whatever profile was returned at creation.
            PushType.COMMUNITY_POST_VOTE.ordinal -> NotificationViewHolder.CommunityPostVote(
                ItemPushCommunityPostVoteBinding
                    .inflate(
                        LayoutInflater.from( parent.context ),
                        parent, false
                    ),
                viewModel.getProfile(), onItemClick
            )
            PushType.COMMUNITY_COMMENT_LIKE.ordinal -> NotificationViewHolder.CommunityCommentLike(
                ItemPushCommunityCommentLikeBinding
                    .inflate(
                        LayoutInflater.from( parent.context ),
                        parent, false
                    ),
                onItemClick
            )
            PushType.SOCIAL_USER_FOLLOW.ordinal -> NotificationViewHolder.SocialUserFollow(
                ItemPushSocialUserFollowBinding
                    .inflate( LayoutInflater.from( parent.context ), parent, false ),
                onItemClick )
            PushType.SOCIAL_FEED_LIKE.ordinal -> NotificationViewHolder.SocialFeedLike(
                ItemPushSocialFeedLikeBinding
                    .inflate( LayoutInflater.from( parent.context ), parent, false ),
                onItemClick )
            PushType.SOCIAL_FEED_COMMENT.ordinal -> NotificationViewHolder.SocialFeedComment(
                ItemPushSocialFeedCommentBinding
                    .inflate( LayoutInflater.from( parent.context ), parent, false ),
                onItemClick )
            PushType.SOCIAL_FEED_COMMENT_LIKE.ordinal -> NotificationViewHolder.SocialFeedCommentLike(
                ItemPushSocialFeedCommentLikeBinding
                    .inflate( LayoutInflater.from( parent.context ), parent, false ),
                onItemClick )
            PushType.SOCIAL_FEED_REPLY.ordinal -> NotificationViewHolder.SocialFeedReply(
                ItemPushSocialFeedReplyBinding
                    .inflate( LayoutInflater.from( parent.context ), parent, false ),
                onItemClick )
            PushType.SOCIAL_FEED_REPLY_ABOUT_COMMENT.ordinal -> NotificationViewHolder.SocialFeedReplyAboutComment(
                ItemPushSocialFeedReplyAboutCommentBinding
                    .inflate( LayoutInflater.from( parent.context ), parent, false ),
                onItemClick )
            PushType.SOCIAL_FEED_MENTION.ordinal -> NotificationViewHolder.SocialFeedMention(
                ItemPushSocialFeedMentionBinding
                    .inflate( LayoutInflater.from( parent.context ), parent, false ),
                onItemClick )
            PushType.SOCIAL_FEED_COMMENT_MENTION.ordinal -> NotificationViewHolder.SocialFeedCommentMention(
                ItemPushSocialFeedCommentMentionBinding
                    .inflate( LayoutInflater.from( parent.context ), parent, false ),
                onItemClick )
            PushType.SOCIAL_FEED_REPLY_MENTION.ordinal -> NotificationViewHolder.SocialFeedReplyMention(
                ItemPushSocialFeedReplyMentionBinding
                    .inflate( LayoutInflater.from( parent.context ), parent, false ),
                onItemClick )
            PushType.AI_PROFILE_COMPLETE.ordinal -> NotificationViewHolder.AiProfileComplete(
                ItemPushAiProfileCompleteBinding
                    .inflate( LayoutInflater.from( parent.context ), parent, false ),
                onItemClick )
            else -> NotificationViewHolder.NoType(
                ItemPushNoTypeBinding
                    .inflate( LayoutInflater.from( parent.context ), parent, false ),
                onItemClick )
        }

    /**
     * The holder passed in was created for this position's view type, so each subclass's bind
     * receives only pushes of its own kind. NoType holders are the exception and receive any push
     * whose type did not map to a dedicated holder.
     */
    override fun onBindViewHolder(
        holder: NotificationViewHolder,
        position: Int,
    ) {
        // getItem reads from the list currently submitted to ListAdapter, so the position must be
        // valid for that list, as RecyclerView guarantees during binding.
        holder.bind( getItem(position) )
    }

    /**
     * PushType.findBy turns the raw message type into an enum constant, and the enum's ordinal
     * becomes the view type. Because this when is an expression over an enum with no else branch,
     * it must list every constant. Adding a PushType constant therefore fails to compile until it
     * is handled here. It also needs a branch in onCreateViewHolder, otherwise it silently renders
     * as NoType.
     */
    override fun getItemViewType(
        position: Int,
    ): Int =
        when ( PushType.findBy( getItem(position).message.type ) ) {
            // NO_TYPE still gets its own ordinal here even though onCreateViewHolder reaches
            // NoType only through its else branch.
            PushType.NO_TYPE -> PushType.NO_TYPE.ordinal
            PushType.BEAUTY_REQUEST -> PushType.BEAUTY_REQUEST.ordinal
            PushType.BEAUTY_REVIEW_LIKE -> PushType.BEAUTY_REVIEW_LIKE.ordinal
            PushType.COMMUNITY_POST_LIKE -> PushType.COMMUNITY_POST_LIKE.ordinal
            PushType.COMMUNITY_POST_COMMENT -> PushType.COMMUNITY_POST_COMMENT.ordinal
            PushType.COMMUNITY_POST_REPLY -> PushType.COMMUNITY_POST_REPLY.ordinal
            PushType.COMMUNITY_POST_VOTE -> PushType.COMMUNITY_POST_VOTE.ordinal
            PushType.COMMUNITY_COMMENT_LIKE -> PushType.COMMUNITY_COMMENT_LIKE.ordinal
            PushType.SOCIAL_USER_FOLLOW -> PushType.SOCIAL_USER_FOLLOW.ordinal
            PushType.SOCIAL_FEED_LIKE -> PushType.SOCIAL_FEED_LIKE.ordinal
            PushType.SOCIAL_FEED_COMMENT -> PushType.SOCIAL_FEED_COMMENT.ordinal
            PushType.SOCIAL_FEED_COMMENT_LIKE -> PushType.SOCIAL_FEED_COMMENT_LIKE.ordinal
            PushType.SOCIAL_FEED_REPLY -> PushType.SOCIAL_FEED_REPLY.ordinal
            // Ordinals depend on declaration order in PushType. Reordering constants changes these
            // numbers, but since both methods read them at runtime from the same enum, they stay
            // consistent with each other.
            PushType.SOCIAL_FEED_REPLY_ABOUT_COMMENT -> PushType.SOCIAL_FEED_REPLY_ABOUT_COMMENT.ordinal
            PushType.SOCIAL_FEED_MENTION -> PushType.SOCIAL_FEED_MENTION.ordinal
            PushType.SOCIAL_FEED_COMMENT_MENTION -> PushType.SOCIAL_FEED_COMMENT_MENTION.ordinal
            PushType.SOCIAL_FEED_REPLY_MENTION -> PushType.SOCIAL_FEED_REPLY_MENTION.ordinal
            // RecyclerView caches holders per view type, so distinct ordinals keep, for example,
            // an AI profile row from being recycled into a follow row with a different layout.
            PushType.AI_PROFILE_COMPLETE -> PushType.AI_PROFILE_COMPLETE.ordinal
        }
}
