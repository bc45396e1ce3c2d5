/*
 * Pages reviews into a RecyclerView and uses ReviewDiffCallback to tell changed items apart. Each
 * holder gets a freshly inflated ItemReviewBinding, and every holder shares the same view models
 * plus the report and image callbacks.
 */
package com.teltavan.ui.beauty.review

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import com.teltavan.data.review.Review
import com.teltavan.databinding.ItemReviewBinding
import com.teltavan.main.NotificationViewModel
import com.teltavan.ui.beauty.BeautyViewModel
import com.teltavan.ui.other_user.ReviewDiffCallback

class ReviewDetailPagingAdapter(
    private val viewModel: BeautyViewModel,
    private val notificationViewModel: NotificationViewModel,
    private val onReportClicked: (view: View, userId: String) -> Unit,
    private val onImageClicked: (view: View, url: Array<String>) -> Unit
) : PagingDataAdapter<Review, ReviewViewHolder>(ReviewDiffCallback()) {

    override fun onBindViewHolder(holder: ReviewViewHolder, position: Int) {
        // getItem returns null for a placeholder that has not loaded yet, and such a position is
        // left unbound.
        getItem(position)?.let {
            holder.bind(it)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReviewViewHolder {
        val binding = ItemReviewBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        return ReviewViewHolder(
            binding,
            viewModel,
            notificationViewModel,
            onReportClicked,
            onImageClicked
        )
    }
}
