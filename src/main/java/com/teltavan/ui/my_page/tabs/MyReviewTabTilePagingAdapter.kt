/*
 * Adapts paged reviews to tile view holders and diffs them with ReviewDiffCallback. The adapter
 * holds the view models, the lifecycle owner, four callbacks and an optional feedId, passing them
 * unchanged into each view holder it creates. Binding delegates to the holder's bind with the
 * review at that position.
 */
package com.teltavan.ui.my_page.tabs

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
import com.teltavan.ui.other_user.ReviewDiffCallback

/**
 * The review tab's tiles; every callback and view model is handed to each view holder.
 */
class MyReviewTabTilePagingAdapter(
    private val viewModel: MyPageViewModel,
    private val notificationViewModel: NotificationViewModel,
    private val lifecycleOwner: LifecycleOwner,
    private val reportListener: (listMenu: MenuItem, reviewId: String) -> Unit,
    private val detailImageListener: (view: View, images: List<String>, position: Int) -> Unit,
    private val detailReviewListener: (view: View, goodsId: String, position: Int) -> Unit,
    private val imageLikeListener: (view: View) -> Unit,
    private val feedId: String? = null
) : PagingDataAdapter<Review, MyReviewTabTileViewHolder>(ReviewDiffCallback()) {

    override fun onBindViewHolder(holder: MyReviewTabTileViewHolder, position: Int) {
        // getItem returns null for a placeholder, in which case bind isn't called and the holder
        // keeps whatever it showed before.
        getItem(position)?.let { holder.bind(it) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyReviewTabTileViewHolder {
        val binding = ItemReviewTapBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // Every holder receives the same shared view models, listeners and feedId; feedId is null
        // unless one was given to the adapter.
        return MyReviewTabTileViewHolder(
            binding,
            viewModel,
            notificationViewModel,
            lifecycleOwner,
            reportListener,
            detailImageListener,
            detailReviewListener,
            imageLikeListener,
            feedId
        )
    }
}
