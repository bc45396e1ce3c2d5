/*
 * Pages a feed of `PostUiModel` items, each of which is a header or a post. `getItemViewType`
 * turns each item into a layout id. `onCreateViewHolder` maps that id to a holder type and passes
 * it the view models it needs. `onBindViewHolder` then binds the post from each post item. A
 * header gets a layout only when `headerType` is "afterService". Any other header, and any item
 * that is not a post, gets -1, and `onCreateViewHolder` throws for -1.
 */
package com.teltavan.ui.board.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import com.teltavan.R
import com.teltavan.data.community.PostUiModel
import com.teltavan.databinding.ItemAfterServiceDiagnosisInfoBinding
import com.teltavan.databinding.ItemCommunityImageBinding
import com.teltavan.databinding.ItemCommunityPlainTextBinding
import com.teltavan.databinding.ItemCommunityVoteBinding
import com.teltavan.main.NotificationViewModel
import com.teltavan.ui.board.CommunityViewModel
import com.teltavan.ui.home.HomeViewModel

class PostPagingAdapter(
    private val communityViewModel: CommunityViewModel,
    private val notificationViewModel: NotificationViewModel,
    private val homeViewModel: HomeViewModel? = null,
    private val headerType: String? = null
) : PagingDataAdapter<PostUiModel, PostViewHolder>(PostDiffUtilCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PostViewHolder {
        return when (viewType) {
            R.layout.item_after_service_diagnosis_info -> {
                PostViewHolder.AfterServiceViewHolder(
                    ItemAfterServiceDiagnosisInfoBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    ),
                    homeViewModel
                )
            }

            R.layout.item_community_plain_text -> {
                PostViewHolder.PlainTextViewHolder(
                    ItemCommunityPlainTextBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    ),
                    communityViewModel,
                    notificationViewModel
                )
            }

            R.layout.item_community_vote -> PostViewHolder.VoteViewHolder(
                ItemCommunityVoteBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ),
                communityViewModel,
                notificationViewModel
            )

            R.layout.item_community_image -> {
                PostViewHolder.ImageViewHolder(
                    ItemCommunityImageBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    ),
                    communityViewModel,
                    notificationViewModel
                )
            }

            else -> {
                throw IllegalStateException("Invalid ViewType - PostViewHolder")
            }
        }
    }

    override fun onBindViewHolder(holder: PostViewHolder, position: Int) {
        when (holder) {
            is PostViewHolder.AfterServiceViewHolder -> {
                // The header row binds without reading any item data.
                holder.bind()
            }

            is PostViewHolder.PlainTextViewHolder -> {
                // Only `PostModel` items are given the post layouts in `getItemViewType`, so this
                // cast matches the item type that chose this holder.
                getItem(position).let { post ->
                    post as PostUiModel.PostModel
                    holder.bind(post.post)
                }
            }

            is PostViewHolder.ImageViewHolder -> {
                getItem(position).let { post ->
                    post as PostUiModel.PostModel
                    holder.bind(post.post)
                }
            }

            is PostViewHolder.VoteViewHolder -> {
                getItem(position).let { post ->
                    post as PostUiModel.PostModel
                    holder.bind(post.post)
                }
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Null items, such as PagingDataAdapter placeholders, fall through to the final `else` and
        // get -1.
        return when (val item = getItem(position)) {
            is PostUiModel.Header -> {
                when (headerType) {
                    "afterService" -> R.layout.item_after_service_diagnosis_info
                    else -> -1
                }
            }
            is PostUiModel.PostModel -> {
                // A vote takes priority over images. A post with voteId "v1" and two images gets
                // the vote layout. A post with an empty voteId and one image gets the image
                // layout. A post with neither gets the plain-text layout.
                when {
                    !item.post.voteId.isNullOrEmpty() -> R.layout.item_community_vote
                    item.post.images.isNotEmpty() -> R.layout.item_community_image
                    else -> R.layout.item_community_plain_text
                }
            }
            else -> -1
        }
    }
}
