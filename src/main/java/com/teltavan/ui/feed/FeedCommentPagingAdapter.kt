/*
 * Shows paged feed comments and their replies in a RecyclerView, with FeedCommentDiffCallback
 * comparing the paged items. getItemViewType turns each item's depth into a view type.
 * onCreateViewHolder inflates the matching layout and wraps it in a Comment or Reply holder, wired
 * to the shared view models and click callbacks. onBindViewHolder then passes the item to that
 * holder's bind. Every holder this adapter creates shares the same lifecycle owner and view model
 * instances.
 */
package com.teltavan.ui.feed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.paging.PagingDataAdapter
import com.teltavan.data.feed.FeedActivity
import com.teltavan.data.feed.FeedComment
import com.teltavan.data.social.Social
import com.teltavan.databinding.ItemFeedCommentBinding
import com.teltavan.databinding.ItemFeedReplyBinding
import com.teltavan.main.NotificationViewModel
import com.teltavan.ui.social.SocialViewModel

/**
 * Adapter Class of Feed Comment Using for RecyclerView within Comments Fragment.
 */
class FeedCommentPagingAdapter(
    private val viewLifecycleOwner: LifecycleOwner,
    private val viewModel: FeedViewModel,
    private val socialViewModel: SocialViewModel,
    private val notificationViewModel: NotificationViewModel,
    private val onProfileClick: (Social?) -> Unit = {},
    private val onMenuClick: (FeedActivity) -> Unit = { _ -> },
    private val onGoodsTagClick: (String) -> Unit = { _ -> },
    private val onReplyClick: (FeedActivity) -> Unit = { _ -> },
    private val onTagClick: (String, String) -> Unit = { _, _ -> },
    private val onMentionClick: (String) -> Unit = { _ -> }
): PagingDataAdapter<FeedComment, FeedCommentsViewHolder>(diffCallback = FeedCommentDiffCallback()) {

    // These view types equal the depth values returned by getItemViewType: depth 0 selects the
    // comment layout and depth 1 the reply layout.
    companion object {
        private const val VIEW_TYPE_COMMENT: Int = 0
        private const val VIEW_TYPE_REPLY: Int = 1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FeedCommentsViewHolder {
        return when(viewType) {
            VIEW_TYPE_COMMENT -> {
                val binding = ItemFeedCommentBinding.inflate(
                    /* inflater = */ LayoutInflater.from(parent.context),
                    /* parent = */ parent,
                    /* attachToParent = */ false)

                // With a lifecycle owner set, LiveData bound in the layout updates the row while
                // that owner is active.
                binding.lifecycleOwner = viewLifecycleOwner

                return FeedCommentsViewHolder.Comment(
                    binding = binding,
                    viewModel = viewModel,
                    socialViewModel = socialViewModel,
                    notificationViewModel = notificationViewModel,
                    onProfileClick = onProfileClick,
                    onMenuClick = onMenuClick,
                    onGoodsTagClick = onGoodsTagClick,
                    onReplyClick = onReplyClick,
                    onTagClick = onTagClick,
                    onMentionClick = onMentionClick
                )
            }

            VIEW_TYPE_REPLY -> {
                val binding = ItemFeedReplyBinding.inflate(
                    /* inflater = */ LayoutInflater.from(parent.context),
                    /* parent = */ parent,
                    /* attachToParent = */ false)

                binding.lifecycleOwner = viewLifecycleOwner

                // Reply holders are not given onReplyClick; only Comment holders receive it.
                return FeedCommentsViewHolder.Reply(
                    binding = binding,
                    viewModel = viewModel,
                    socialViewModel = socialViewModel,
                    notificationViewModel = notificationViewModel,
                    onProfileClick = onProfileClick,
                    onMenuClick = onMenuClick,
                    onGoodsTagClick = onGoodsTagClick,
                    onTagClick = onTagClick,
                    onMentionClick = onMentionClick
                )
            }

            else -> {
                // Reached when a depth other than 0 or 1 comes through getItemViewType, for
                // example a depth of 2.
                throw IllegalArgumentException("@viewType (Int) is IllegalArgument!")
            }
        }
    }

    override fun onBindViewHolder(holder: FeedCommentsViewHolder, position: Int) {
        // getItem returns null for a not-yet-loaded placeholder, and such a holder is left
        // unbound, keeping whatever it last displayed.
        getItem(position)?.let { data -> holder.bind(data) }
    }

    override fun getItemViewType(position: Int): Int {
        // The depth doubles as the view type, so depth 1 yields VIEW_TYPE_REPLY. A null item falls
        // back to VIEW_TYPE_COMMENT.
        return getItem(position)?.depth?:VIEW_TYPE_COMMENT
    }
}
