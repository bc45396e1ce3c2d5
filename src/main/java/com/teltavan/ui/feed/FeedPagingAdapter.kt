/*
 * Shows paged Feed items in one of two row layouts, chosen once per adapter by the constructor's
 * type value rather than per item. Thumbnail rows get only the item-click callback. Detail rows
 * also get the feed, social, notification and main view models plus every other callback.
 * FeedDiffCallback is used to compare items between pages.
 */
package com.teltavan.ui.feed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.paging.PagingDataAdapter
import com.teltavan.data.feed.Feed
import com.teltavan.data.social.Social
import com.teltavan.databinding.ItemFeedDetailBinding
import com.teltavan.databinding.ItemFeedThumbnailBinding
import com.teltavan.main.MainViewModel
import com.teltavan.main.NotificationViewModel
import com.teltavan.ui.social.SocialViewModel

class FeedPagingAdapter(
    private val mainViewModel: MainViewModel,
    private val viewLifecycleOwner: LifecycleOwner,
    private val viewModel: FeedViewModel,
    private val socialViewModel: SocialViewModel,
    private val notificationViewModel: NotificationViewModel,
    private val type: Int,
    private val onItemClick: (Feed, Int) -> Unit,
    private val onProfileClick: (Social?) -> Unit = { _ -> },
    private val onMenuClick: (Feed, Social?) -> Unit = { _, _ -> },
    private val onCommentClick: (Feed) -> Unit = { _ -> },
    private val onTagClick: (String, String) -> Unit = { _, _ -> },
    private val onMentionClick: (String) -> Unit = { _ -> },
    private val onAdDetailClick: (Feed) -> Unit = { _ -> },
    private val onLikeCountClick: (String) -> Unit = { _ -> },
    private val onClickLike: (Boolean?) -> Unit = {}
) : PagingDataAdapter<Feed, FeedViewHolder>(FeedDiffCallback()) {

    // 뷰타입 디테일인지 썸네일인지 분기
    companion object {
        const val VIEW_TYPE_THUMBNAIL = 0
        const val VIEW_TYPE_DETAIL = 1
    }

    // 데이터 바인딩
    override fun onBindViewHolder(holder: FeedViewHolder, position: Int) {
        val item = getItem(position)

        // getItem returns null for a placeholder that is not loaded yet, so that holder is not
        // bound and keeps whatever it showed before.
        item?.let { holder.bind(it) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FeedViewHolder {
        return when (viewType) {
            VIEW_TYPE_THUMBNAIL -> FeedViewHolder.Thumbnail(
                ItemFeedThumbnailBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ).apply {
                    // With the view's lifecycle owner set, LiveData used in the binding updates
                    // the row while that view is alive; without it those values are not refreshed.
                    lifecycleOwner = viewLifecycleOwner
                },
                onItemClick
            )

            VIEW_TYPE_DETAIL -> FeedViewHolder.Detail(
                ItemFeedDetailBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ).apply {
                    lifecycleOwner = viewLifecycleOwner
                },
                viewModel,
                socialViewModel,
                notificationViewModel,
                onItemClick,
                onProfileClick,
                onMenuClick,
                onCommentClick,
                onTagClick,
                onMentionClick,
                onAdDetailClick,
                mainViewModel,
                onLikeCountClick,
                onClickLike
            )

            else -> {
                // Reached when type is neither 0 nor 1, because getItemViewType returns type for
                // every position; for example, type 2 fails when the first row is created.
                throw IllegalArgumentException("@viewType(Int) is IllegalArgument!!")
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Every position reports the same view type, so one adapter never mixes thumbnail and
        // detail rows.
        return type
    }
}
