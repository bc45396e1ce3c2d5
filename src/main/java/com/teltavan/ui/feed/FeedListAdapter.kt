/*
 * Turns a list of Feed items into rows of one of two data-bound layouts, picked once by the type
 * constructor argument rather than per item. getItemViewType hands that type to
 * onCreateViewHolder, which inflates a thumbnail or detail binding, ties it to the view lifecycle
 * owner and wraps it in the matching FeedViewHolder subclass. onBindViewHolder passes the Feed at
 * each position to that holder's bind. Callbacks left out default to lambdas that do nothing.
 */
package com.teltavan.ui.feed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.ListAdapter
import com.teltavan.data.feed.Feed
import com.teltavan.data.social.Social
import com.teltavan.databinding.ItemFeedDetailBinding
import com.teltavan.databinding.ItemFeedThumbnailBinding
import com.teltavan.main.MainViewModel
import com.teltavan.main.NotificationViewModel
import com.teltavan.ui.social.SocialViewModel

/**
 * Feed Image를 보여줄 RecyclerView의 Adapter.
 */
class FeedListAdapter(
        private val mainViewModel: MainViewModel,
        private val viewLifecycleOwner: LifecycleOwner,
        private val viewModel: FeedViewModel,
        private val socialViewModel: SocialViewModel,
        private val notificationViewModel: NotificationViewModel,
        private val type: Int,
        private val onItemClick: (feed: Feed, position: Int) -> Unit,
        private val onProfileClick: (social: Social?) -> Unit = { _ -> },
        private val onMenuClick: (feed: Feed, social: Social?) -> Unit = { _, _ -> },
        private val onCommentClick: (feed: Feed) -> Unit = { _ -> },
        private val onTagClick: (feed: String, type: String) -> Unit = { _, _ -> },
        private val onMentionClick: (feed: String) -> Unit = { _ -> },
        private val onAdDetailClick: (feed: Feed) -> Unit = { _ -> },
        private val onLikeCountClick: (feedId: String) -> Unit = { _ -> },
        private val onClickLike: (isLike: Boolean?) -> Unit = { _ -> }
) : ListAdapter<Feed, FeedViewHolder>(FeedDiffCallback()) {

    // These are the only accepted values for type; any other value makes onCreateViewHolder throw
    // when the first row is created.
    companion object {
        const val VIEW_TYPE_THUMBNAIL = 0
        const val VIEW_TYPE_DETAIL = 1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FeedViewHolder {
        return when (viewType) {
            // Setting lifecycleOwner lets the layout's data bindings observe LiveData and stop
            // updating once the view lifecycle ends.
            VIEW_TYPE_THUMBNAIL ->
                ItemFeedThumbnailBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                        .apply { lifecycleOwner = viewLifecycleOwner }
                        .run {
                            // Thumbnail rows get only the item click callback; the view models and
                            // every other callback reach detail rows only.
                            FeedViewHolder.Thumbnail(this, onItemClick)
                        }
            VIEW_TYPE_DETAIL ->
                ItemFeedDetailBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                        .apply { lifecycleOwner = viewLifecycleOwner }
                        .run {
                            FeedViewHolder.Detail(this, viewModel, socialViewModel, notificationViewModel, onItemClick,
                                    onProfileClick, onMenuClick, onCommentClick, onTagClick, onMentionClick, onAdDetailClick,
                                    mainViewModel, onLikeCountClick, onClickLike)
                        }
            else -> throw IllegalArgumentException("@viewType(Int) is IllegalArgument!!")
        }
    }

    override fun onBindViewHolder(holder: FeedViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    // Returns the same value for every position, so one adapter never mixes thumbnail and detail
    // rows.
    override fun getItemViewType(position: Int): Int {
        return type
    }
}
