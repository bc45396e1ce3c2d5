/*
 * Shows paged Review items in a RecyclerView. PagingDataAdapter compares list versions with
 * ReviewDiffCallback to work out item changes. Each created holder is given the same view models,
 * lifecycle owner, optional feedId and click callbacks, so user actions go straight from the
 * holder to the fragment's handlers.
 */
package com.teltavan.ui.my_page.setting.my_review

import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.LifecycleOwner
import androidx.paging.PagingDataAdapter

import com.teltavan.data.review.Review
import com.teltavan.databinding.ItemReviewDetailBinding
import com.teltavan.main.NotificationViewModel
import com.teltavan.ui.my_page.MyPageViewModel
import com.teltavan.ui.other_user.ReviewDiffCallback

class MyReviewTabPagingAdapter(
    private val viewModel: MyPageViewModel,
    private val notificationViewModel: NotificationViewModel,
    private val fragmentLifecycleOwner: LifecycleOwner,
    private val onReportClick: (listMenu: MenuItem, type: String) -> Unit,
    private val onImageClick: (view: View, images: List<String>, position: Int) -> Unit,
    private val onClickGoods: (view: View, goodsId: String) -> Unit,
    private val onClickLike: (view: View) -> Unit,
    private val feedId: String? = null,
    private val onMenuClick: (isMe: Boolean, item: Review) -> Unit
) : PagingDataAdapter<Review, MyReviewTabViewHolder>(ReviewDiffCallback()) {

    /**
     * getItem also tells the paging library which position is being read, and that can start
     * loading more pages.
     */
    override fun onBindViewHolder(holder: MyReviewTabViewHolder, position: Int) {
        val repoItem = getItem(position)
        // getItem can return null for an item that has not loaded yet, and then bind is skipped
        // for this call.
        if (repoItem != null) {
            holder.bind(repoItem)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyReviewTabViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // attachToParent is false because RecyclerView attaches the item view itself.
        val binding = ItemReviewDetailBinding.inflate(inflater, parent, false)
        // Every holder gets the same shared instances, so changes in either view model are visible
        // to all rows.
        return MyReviewTabViewHolder(
            binding,
            viewModel,
            notificationViewModel,
            fragmentLifecycleOwner,
            onReportClick,
            onImageClick,
            onClickGoods,
            onClickLike,
            feedId,
            onMenuClick
        )
    }
}
