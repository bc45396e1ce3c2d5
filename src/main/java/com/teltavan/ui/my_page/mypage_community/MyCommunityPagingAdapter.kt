/*
 * Shows a paged list of the user's community posts. Paging supplies MyCommunity items, each holder
 * gets an inflated item layout, and bind fills in a post's author, timestamp, images and tap
 * navigation. bind first stores the post and derives flags into holder fields. The image loaders
 * and the click listener read those fields, so they must run after bind sets them. Tapping an item
 * opens the community detail screen, and if that navigation throws, it opens the community screen
 * instead.
 */
package com.teltavan.ui.my_page.mypage_community

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.navigation.Navigation
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.ViewTarget
import com.teltavan.R
import com.teltavan.data.my_community.MyCommunity
import com.teltavan.data.post.Post
import com.teltavan.databinding.ItemCommunityBinding
import com.teltavan.ui.my_page.MyPageViewModel
import com.teltavan.util.GlobalMethods
import timber.log.Timber

class MyCommunityPagingAdapter(
    private val viewModel: MyPageViewModel
) : PagingDataAdapter<MyCommunity, MyCommunityPagingAdapter.PagingViewHolder>(
    CommunityDiffUtilCallback()
) {
    override fun onBindViewHolder(holder: PagingViewHolder, position: Int) {
        // getItem returns null for placeholders that are not loaded yet, so those positions are
        // skipped and keep whatever the recycled holder last showed.
        getItem(position)?.let { holder.bind(it) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PagingViewHolder {
        // attachToRoot is false because RecyclerView attaches the item view itself.
        val binding = ItemCommunityBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return PagingViewHolder(binding)
    }

    class PagingViewHolder(
        private val itemCommunityBinding: ItemCommunityBinding
    ) : RecyclerView.ViewHolder(itemCommunityBinding.root) {
        /**
         * Set by bind before any helper or the listener reads it; reading it earlier throws.
         */
        private lateinit var post: Post
        private var isAnonymous = false
        private var isBookmark = false
        private var isFavorite = false

        fun bind(item: MyCommunity) {
            post = item.post
            // True only when extra.isAnonymous is exactly "1"; a null extra gives false.
            isAnonymous = post.extra?.isAnonymous == "1"
            // A null activity makes the comparison false, so the flag becomes true; only a
            // bookmarkedAt of exactly 0 gives false.
            isBookmark = !(post.activity?.bookmarkedAt == 0L)
            isFavorite = post.activity?.reaction == "좋아요"

            itemCommunityBinding.apply {
                // Fills the layout's data-binding variable; the qualifier picks the holder's post,
                // not the binding's own property.
                post = this@PagingViewHolder.post
                tvCommunityPostAuthor.text = if (isAnonymous) {
                    root.resources.getString(R.string.anonymous_name)
                } else {
                    this@PagingViewHolder.post.author.name
                }
                tvCommunityPostTimestamp.text = GlobalMethods.calculateTimeStamp(this@PagingViewHolder.post.postedAt)
            }
            itemCommunityBinding.ivCommunityPostCategoryBadge.visibility = View.VISIBLE
            initProfileImage()
            initPostImage()
            initItemOnClickListener()

        }
        private fun initProfileImage(): ViewTarget<ImageView, Drawable> =
            if (post.extra?.profileImage.isNullOrBlank() || isAnonymous) {
                Glide.with(itemCommunityBinding.root)
                    .load(R.drawable.community_profile)
                    .into(itemCommunityBinding.ivCommunityPostProfile)
            } else {
                Glide.with(itemCommunityBinding.root)
                    .load(post.extra?.profileImage)
                    .circleCrop()
                    .into(itemCommunityBinding.ivCommunityPostProfile)
            }

        private fun initPostImage() {
            // Only the first image is loaded; with no images the view is left untouched.
            if (post.images.isNotEmpty()) {
                Glide.with(itemCommunityBinding.root)
                    .load(post.images.first())
                    .into(itemCommunityBinding.ivCommunityPostImage)
            }
        }

        private fun initItemOnClickListener() {
            // The listener reads the post field when tapped, so it uses the post bound most
            // recently.
            itemCommunityBinding.root.setOnClickListener {
                val bundle = Bundle().apply {
                    putParcelable("post", post)
                    putString("postId", post.id)
                    putString("category", post.category)
                }
                try {
                    Navigation.findNavController(itemCommunityBinding.root).navigate(R.id.action_global_communityDetail, bundle)
                } catch (e: Exception) {
                    Timber.e(e)
                    GlobalMethods.errorMessageToast()
                    Navigation.findNavController(itemCommunityBinding.root).navigate(R.id.action_global_community)
                }
            }
        }
    }
}
