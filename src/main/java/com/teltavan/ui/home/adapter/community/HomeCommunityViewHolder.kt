/*
 * Binds community posts into two RecyclerView row layouts, one text-only and one with an image
 * thumbnail. Each holder's bind stores the post and an anonymity flag in fields, then runs helper
 * steps that read those fields to set the rank badge, profile picture, nickname and click handler.
 * A click logs an analytics event with the post id and navigates to the community detail
 * destination with the post in a Bundle. Because the helpers read the lateinit post, bind must run
 * before any of them.
 */
package com.teltavan.ui.home.adapter.community

import android.os.Bundle
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.bumptech.glide.Glide
import com.teltavan.R
import com.teltavan.data.post.Post
import com.teltavan.databinding.ItemHomeCommunityImageBinding
import com.teltavan.databinding.ItemHomeCommunityTextBinding
import com.teltavan.util.Extensions.setOnSingleClickListener
import com.teltavan.util.GlobalMethods
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.analytics.ktx.logEvent
import com.google.firebase.ktx.Firebase

/**
 * Sealed so an adapter can branch exhaustively over the two row types; the base class takes any
 * ViewBinding and hands its root view to RecyclerView.
 */
sealed class HomeCommunityViewHolder(binding: ViewBinding) :
    RecyclerView.ViewHolder(binding.root) {

    class TextViewHolder(
        private val binding: ItemHomeCommunityTextBinding
    ) : HomeCommunityViewHolder(binding) {

        private lateinit var firebaseAnalytics: FirebaseAnalytics
        private lateinit var post: Post
        /**
         * Recomputed on every bind, so a recycled holder does not carry over the previous post's
         * setting.
         */
        private var isAnonymous = false

        fun bind(item: Post) {
            post = item
            // Only the exact string "1" counts as anonymous; a null extra or any other value
            // leaves the flag false.
            isAnonymous = item.extra?.isAnonymous == "1"

            binding.postItem = item

            initPostRank()
            initPostProfile()
            initPostNickname()
            initPostItem()
        }

        private fun initPostRank() {
            // The row's position picks the badge: positions 0, 1 and 2 get the three rank
            // drawables, and no other branch exists, so other positions leave the image view
            // unchanged.
            when (layoutPosition) {
                0 -> binding.ivHomeCommunityRank.setImageResource(R.drawable.home_community_rank1)
                1 -> binding.ivHomeCommunityRank.setImageResource(R.drawable.home_community_rank2)
                2 -> binding.ivHomeCommunityRank.setImageResource(R.drawable.home_community_rank3)
            }
        }

        private fun initPostProfile() = with(binding) {
            Glide
                .with(root)
                .load(
                    when {
                        // The placeholder wins whenever the post is anonymous, even if a profile
                        // URL is present; otherwise it is used only for a null or blank URL.
                        isAnonymous ||
                                post.extra?.profileImage.isNullOrBlank() -> R.drawable.home_community_profile
                        else -> post.extra?.profileImage
                    }
                )
                .circleCrop()
                .into(ivHomeCommunityProfile)
        }

        private fun initPostNickname() = with(binding) {
            tvHomeCommunityNickname.text =
                if (isAnonymous) root.resources.getString(R.string.anonymous_name) else post.author.name
        }

        private fun initPostItem() = with(binding) {
            // The lambda reads the post field when the click happens, so after rebinding it uses
            // the latest bound post.
            binding.layoutHomeCommunityItem.setOnSingleClickListener {
                firebaseAnalytics = Firebase.analytics
                firebaseAnalytics.logEvent("tap_popular_post") {
                    param("id", post.id)
                }
                // findNavController throws if the root view has no navigation controller, and the
                // catch turns any such failure into an error toast instead of a crash.
                try {
                    val bundle = Bundle().apply {
                        // The detail destination gets the full Parcelable post as well as its id
                        // and category as separate strings.
                        putParcelable("post", post)
                        putString("postId", post.id)
                        putString("category", post.category)
                    }
                    Navigation.findNavController(root)
                        .navigate(R.id.action_global_communityDetail, bundle)
                } catch (e: Exception) {
                    GlobalMethods.errorMessageToast()
                }
            }
        }
    }

    class ImageViewHolder(
        private val binding: ItemHomeCommunityImageBinding
    ) : HomeCommunityViewHolder(binding) {

        private lateinit var firebaseAnalytics: FirebaseAnalytics
        private lateinit var post: Post
        private var isAnonymous = false

        /**
         * Same flow as the text row, plus a date label and a thumbnail set before the shared
         * steps.
         */
        fun bind(item: Post) {
            post = item
            isAnonymous = item.extra?.isAnonymous == "1"

            binding.postItem = item
            binding.tvHomeCommunityDate.text = GlobalMethods.calculateTimeStamp(item.postedAt)

            initPostThumbnail()
            initPostRank()
            initPostProfile()
            initPostNickname()
            initPostItem()
        }

        private fun initPostThumbnail() = with(binding) {
            // Needs at least one image; first() throws NoSuchElementException on an empty list.
            Glide
                .with(root)
                .load(post.images.first())
                .centerCrop()
                .into(ivHomeCommunityThumbnail)
        }

        private fun initPostRank() {
            when (layoutPosition) {
                0 -> binding.ivHomeCommunityRank.setImageResource(R.drawable.home_community_rank1)
                1 -> binding.ivHomeCommunityRank.setImageResource(R.drawable.home_community_rank2)
                2 -> binding.ivHomeCommunityRank.setImageResource(R.drawable.home_community_rank3)
            }
        }

        private fun initPostProfile() = with(binding) {
            Glide
                .with(root)
                .load(
                    when {
                        isAnonymous ||
                                post.extra?.profileImage.isNullOrBlank() -> R.drawable.home_community_profile
                        else -> post.extra?.profileImage
                    }
                )
                .circleCrop()
                .into(ivHomeCommunityProfile)
        }

        private fun initPostNickname() = with(binding) {
            tvHomeCommunityNickname.text =
                if (isAnonymous) root.resources.getString(R.string.anonymous_name) else post.author.name
        }

        private fun initPostItem() = with(binding) {
            binding.layoutHomeCommunityItem.setOnSingleClickListener {
                // The analytics instance is fetched again on each click and stored in the field
                // before logging.
                firebaseAnalytics = Firebase.analytics
                firebaseAnalytics.logEvent("tap_popular_post") {
                    param("id", post.id)
                }
                try {
                    val bundle = Bundle().apply {
                        putParcelable("post", post)
                        putString("postId", post.id)
                        putString("category", post.category)
                    }
                    Navigation.findNavController(root)
                        .navigate(R.id.action_global_communityDetail, bundle)
                } catch (e: Exception) {
                    GlobalMethods.errorMessageToast()
                }
            }
        }
    }
}
