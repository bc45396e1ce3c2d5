/*
 * Backs a paged community list in which each PostUiModel is shown by a view holder picked by
 * layout resource id. getItemViewType turns a header into a popular-posts strip or an
 * after-service info card, depending on the adapter's headerType. It turns a post into a vote,
 * image or plain-text card. onCreateViewHolder inflates the holder for that id, and
 * onBindViewHolder binds it. The popular strip gets its data separately through
 * bindPopularViewHolder, not from the paged items.
 */
package com.teltavan.ui.community.adapter.all

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import com.teltavan.R
import com.teltavan.data.community.PostUiModel
import com.teltavan.data.post.Post
import com.teltavan.databinding.ItemAfterServiceDiagnosisInfoBinding
import com.teltavan.databinding.ItemCommunityImageBinding
import com.teltavan.databinding.ItemCommunityPlainTextBinding
import com.teltavan.databinding.ItemCommunityPopularBinding
import com.teltavan.databinding.ItemCommunityVoteBinding
import com.teltavan.main.NotificationViewModel
import com.teltavan.ui.community.CommunityViewModel
import com.teltavan.ui.home.HomeViewModel

class CommunityAllPagingAdapter(
    private val communityViewModel: CommunityViewModel,
    private val notificationViewModel: NotificationViewModel,
    private val homeViewModel: HomeViewModel? = null,
    private val headerType: String? = null
) : PagingDataAdapter<PostUiModel, PostViewHolder>(PostDiffUtilCallback()) {

    /**
     * Last popular holder that was bound, kept so bindPopularViewHolder can push a new list to the
     * view on screen; null until the header row is first bound.
     */
    private var popularHolder: PostViewHolder.PopularViewHolder? = null
    /**
     * Cached list, so a popular holder that is bound or rebound later shows the latest posts
     * instead of an empty list.
     */
    private var popularPosts: List<Post> = emptyList()

    /**
     * Stores the list before binding, so it works whether it is called before or after the popular
     * holder exists.
     */
    fun bindPopularViewHolder(posts: List<Post>) {
        popularPosts = posts
        popularHolder?.bind(posts)
    }

    override fun onBindViewHolder(holder: PostViewHolder, position: Int) {
        if (holder is PostViewHolder.PopularViewHolder) {
            popularHolder = holder
            holder.bind(popularPosts)
        } else if (holder is PostViewHolder.AfterServiceViewHolder) {
            holder.bind()
        } else if (holder is PostViewHolder.PlainTextViewHolder) {
            // The cast holds because getItemViewType gives this holder's layout only to PostModel
            // items.
            holder.bind((getItem(position) as PostUiModel.PostModel).post)
        } else if (holder is PostViewHolder.ImageViewHolder) {
            holder.bind((getItem(position) as PostUiModel.PostModel).post)
        } else if(holder is PostViewHolder.VoteViewHolder){
            holder.bind((getItem(position) as PostUiModel.PostModel).post)
        }
    }

    /**
     * viewType is the layout id from getItemViewType; post holders get true for their flag only
     * when headerType is "popular".
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        when (viewType) {
            R.layout.item_community_vote ->
                PostViewHolder.VoteViewHolder(ItemCommunityVoteBinding.inflate(LayoutInflater.from(parent.context), parent, false), communityViewModel, notificationViewModel, headerType == "popular")

            R.layout.item_community_popular -> PostViewHolder.PopularViewHolder(
                ItemCommunityPopularBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )

            R.layout.item_after_service_diagnosis_info -> PostViewHolder.AfterServiceViewHolder(
                ItemAfterServiceDiagnosisInfoBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                homeViewModel
            )

            R.layout.item_community_image -> PostViewHolder.ImageViewHolder(
                ItemCommunityImageBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                communityViewModel,
                notificationViewModel,
                headerType == "popular"
            )

            R.layout.item_community_plain_text -> PostViewHolder.PlainTextViewHolder(
                ItemCommunityPlainTextBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                communityViewModel,
                notificationViewModel,
                headerType == "popular"
            )

            else -> throw IllegalStateException("Invalid ViewType - PostViewHolder")
        }

    /**
     * Items that are neither Header nor PostModel, including a null from getItem, map to -1, which
     * onCreateViewHolder rejects with IllegalStateException.
     */
    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        return when {
            // The header's layout comes from the adapter's headerType, not from the item; a null
            // or other headerType gives -1.
            item is PostUiModel.Header -> when (headerType) {
                "popular" -> R.layout.item_community_popular
                "afterService" -> R.layout.item_after_service_diagnosis_info
                else -> -1
            }

            item is PostUiModel.PostModel -> when {
                // The vote check runs first, so a post with a voteId and images shows as a vote; a
                // post with an empty voteId and one image shows as an image.
                !item.post.voteId.isNullOrEmpty() -> R.layout.item_community_vote
                item.post.images.isNotEmpty() -> R.layout.item_community_image
                else -> R.layout.item_community_plain_text
            }
            else -> -1
        }
    }
}
