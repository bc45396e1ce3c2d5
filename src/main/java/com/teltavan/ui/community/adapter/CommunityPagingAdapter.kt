/*
 * Shows a paged feed of community posts in a RecyclerView, binding each PostItem into an
 * ItemCommunityBinding row. Each view holder keeps its own bookmark and reaction flags, set from
 * the item on every bind and flipped by click handlers. Those handlers send the change to
 * CommunityViewModel, swap the icon and then update the cached PostItem so a later rebind shows
 * the new state. Clicks on these buttons are accepted only after a login flow from the
 * application's data store has reported true while the row is attached. Tapping a row opens the
 * post detail screen with the post's id, author identityId and category.
 */
package com.teltavan.ui.community.adapter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.Navigation
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.teltavan.TeltaVanApplication
import com.teltavan.R
import com.teltavan.data.community_post.PostItem
import com.teltavan.databinding.ItemCommunityBinding
import com.teltavan.ui.community.CommunityViewModel
import com.teltavan.util.GlobalMethods
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

/**
 * Takes the view model so that every row's click handlers can send bookmark and reaction changes
 * to it; row comparison comes from CommunityDiffUtilCallback.
 */
class CommunityPagingAdapter(private val communityViewModel: CommunityViewModel) :
    PagingDataAdapter<PostItem, CommunityPagingAdapter.PagingViewHolder>(CommunityDiffUtilCallback) {

    inner class PagingViewHolder(private val itemCommunityBinding: ItemCommunityBinding) :
        RecyclerView.ViewHolder(itemCommunityBinding.root) {
        /**
         * Local toggle state for the bound post, reset from the item on each bind and read by the
         * click handlers to choose between add and remove.
         */
        private var isBookmark = false
        private var isFavorite = false

        /**
         * Starts false, so a click before the login flow first emits shows the login message.
         */
        var isLogin = false

        init {
            val dataStore = TeltaVanApplication.getInstance().dataStore

            // Keeps the login state current for the bookmark and reaction click handlers while
            // the item view is attached
            itemCommunityBinding.root.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                // Holds the single login collector for this row so it can be stopped on detach.
                private var loginJob: Job? = null

                override fun onViewAttachedToWindow(v: View) {
                    // Cancelling first keeps at most one collector running if attach fires again
                    // without a detach.
                    loginJob?.cancel()
                    loginJob = CoroutineScope(Dispatchers.IO).launch {
                        dataStore.isLoginFlow().collect {
                            isLogin = it
                        }
                    }
                }

                override fun onViewDetachedFromWindow(v: View) {
                    loginJob?.cancel()
                    loginJob = null
                }
            })
        }

        fun bind(postItem: PostItem) {
            itemCommunityBinding.apply {
                post = postItem
                // The shown time is derived from postedAt on every bind, not stored in the item.
                timestamp.text = GlobalMethods.calculateTimeStamp(postItem.postedAt)

                // A bookmarkedAt of 0 means not bookmarked; a null activity also counts as
                // not bookmarked.
                isBookmark = (postItem.activity?.bookmarkedAt ?: 0L) != 0L
                // A row counts as liked only when the stored reaction equals this exact string;
                // any other value or a null activity counts as not liked.
                isFavorite = postItem.activity?.reaction == "좋아요"

                // Listeners are set again on each bind because a recycled holder must act on the
                // newly bound post's id.
                initCommunityItemImage(postItem.images)
                initCommunityItemOnClick(postItem)
                initBookmarkOnClick(postItem.id)
                initFavoriteOnClick(postItem.id)
            }
        }

        private fun initCommunityItemImage(images: List<String>?) {
            // With no images the whole image box is hidden. With, say, three URLs, the count text
            // shows "3" and only the first URL is loaded.
            if (images.isNullOrEmpty()) {
                itemCommunityBinding.communityItemImageBox.visibility = View.GONE
            } else {
                itemCommunityBinding.communityItemImageBox.visibility = View.VISIBLE
                itemCommunityBinding.imageCountText.text = images.size.toString()
                Glide
                    .with(itemCommunityBinding.root)
                    .load(images[0])
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .into(itemCommunityBinding.postImage)
            }
        }

        private fun initCommunityItemOnClick(postItem: PostItem) {
            itemCommunityBinding.root.setOnClickListener {
                try {
                    // The detail screen receives these three keys; any exception during navigation
                    // is reduced to an error toast.
                    val bundle = Bundle().apply {
                        putString("id", postItem.id)
                        putString("identityId", postItem.author.identityId)
                        putString("category", postItem.category)
                    }
                    Navigation.findNavController(itemCommunityBinding.root)
                        .navigate(R.id.action_community_to_communityDetailFragment, bundle)
                } catch (e: Exception) {
                    GlobalMethods.errorMessageToast()
                }
            }
        }

        private fun initBookmarkOnClick(id: String) {
            itemCommunityBinding.bookmark.setOnClickListener {
                if (!isLogin) {
                    GlobalMethods.makeMessageToast(
                        it,
                        it.context.getString(R.string.message_app_login)
                    )
                    return@setOnClickListener
                }

                // The flag is flipped inside add or remove before modifyBookmark runs, because
                // modifyBookmark reads the new value.
                if (isBookmark) removeBookmark(id)
                else addBookmark(id)

                modifyBookmark(layoutPosition)
            }
        }

        private fun addBookmark(id: String) {
            communityViewModel.addBookmark(id)

            itemCommunityBinding.bookmark.apply {
                setImageResource(R.drawable.ic_community_bookmark_pressed)
            }

            isBookmark = true
        }

        private fun removeBookmark(id: String) {
            communityViewModel.removeBookmark(id)

            itemCommunityBinding.bookmark.apply {
                setImageResource(R.drawable.ic_community_bookmark)
            }

            isBookmark = false
        }

        private fun modifyBookmark(position: Int) {
            getItem(position)?.apply {
                // Writes a current timestamp or 0 into the cached item so a rebind after scrolling
                // shows the same state. When activity is null nothing is stored, so a rebind shows
                // it as not bookmarked.
                activity?.bookmarkedAt = if (isBookmark) System.currentTimeMillis() else 0L
            }
        }

        private fun initFavoriteOnClick(id: String) {
            itemCommunityBinding.reactionLayout.setOnClickListener {
                if (!isLogin) {
                    GlobalMethods.makeMessageToast(
                        it,
                        it.context.getString(R.string.message_app_login)
                    )
                    return@setOnClickListener
                }

                // Same order as the bookmark toggle: the flag changes first, then the cached item
                // is updated from it.
                if (!isFavorite) addFavorite(id)
                else removeFavorite(id)

                modifyFavorite(layoutPosition)
            }
        }

        private fun addFavorite(id: String) {
            communityViewModel.addFavorite(id)

            itemCommunityBinding.reactionImage.apply {
                setImageResource(R.drawable.ic_community_reaction_pressed)
            }

            isFavorite = true
        }

        private fun removeFavorite(id: String) {
            communityViewModel.removeFavorite(id)

            itemCommunityBinding.reactionImage.apply {
                setImageResource(R.drawable.ic_community_reaction)
            }

            isFavorite = false
        }

        private fun modifyFavorite(position: Int) {
            getItem(position)?.apply {
                activity?.reaction = if (isFavorite) "좋아요" else null
                // The count moves by one in step with the flag, for example 4 becomes 5 on add and
                // 3 on remove.
                reactions = if (isFavorite) reactions + 1 else reactions - 1
            }

            // Rebinding this position redraws the row from the changed item so the new reaction
            // count appears.
            notifyItemChanged(position)
        }
    }

    override fun onBindViewHolder(holder: PagingViewHolder, position: Int) {
        // getItem returns null for placeholders; then bind is skipped and the holder keeps
        // whatever it showed before.
        getItem(position)?.let {
            holder.bind(it)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PagingViewHolder {
        val binding =
            ItemCommunityBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return PagingViewHolder(binding)
    }
}
