/*
 * Shows a paged stream of Review items in a RecyclerView: each row inflates an
 * ItemReviewTapBinding and gets an OtherUserReviewTabViewHolder carrying the view models,
 * lifecycle owner, click callbacks and feedId given to the adapter. ReviewDiffCallback decides
 * which rows change when new PagingData arrives.
 */
package com.teltavan.ui.other_user

import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.paging.PagingDataAdapter
import com.teltavan.data.review.Review
import com.teltavan.databinding.ItemReviewTapBinding
import com.teltavan.main.NotificationViewModel
import com.teltavan.ui.my_page.MyPageViewModel

class OtherUserReviewTabPagingAdapter(
    private val viewModel: MyPageViewModel,
    private val notificationViewModel: NotificationViewModel,
    private val fragmentLifecycleOwner: LifecycleOwner,
    private val onReportClick: (MenuItem, String) -> Unit,
    private val onImageClick: (View, List<String>, Int) -> Unit,
    private val onClickGoods: (View, String, Int) -> Unit,
    private val onClickLike: (View) -> Unit,
    private val feedId: String
) :
    PagingDataAdapter<Review, OtherUserReviewTabViewHolder>(ReviewDiffCallback()) {
    override fun onBindViewHolder(holder: OtherUserReviewTabViewHolder, position: Int) {
        // getItem returns null for placeholders not yet loaded; such rows are not bound, so a
        // recycled holder keeps its previous content.
        getItem(position)?.let { holder.bind(it) }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): OtherUserReviewTabViewHolder {
        // attachToParent is false because RecyclerView adds the row itself; the parent is still
        // passed so layout params resolve correctly.
        val binding = ItemReviewTapBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return OtherUserReviewTabViewHolder(
            binding, viewModel, notificationViewModel, fragmentLifecycleOwner,
            onReportClick, onImageClick, onClickGoods, onClickLike, feedId=feedId
        )
    }
}
