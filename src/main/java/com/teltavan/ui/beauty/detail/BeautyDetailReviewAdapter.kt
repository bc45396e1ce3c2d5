/*
 * Shows reviews through ListAdapter, which diffs updates with ReviewDiffCallback. Every holder
 * shares the same BeautyViewModel and NotificationViewModel and gets the report and image
 * callbacks. Per-row actions therefore go to those shared owners, not to the adapter.
 */
package com.teltavan.ui.beauty.detail

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter

import com.teltavan.data.review.Review
import com.teltavan.databinding.ItemReviewBinding
import com.teltavan.main.NotificationViewModel
import com.teltavan.ui.beauty.BeautyViewModel
import com.teltavan.ui.beauty.review.ReviewViewHolder
import com.teltavan.ui.other_user.ReviewDiffCallback

class BeautyDetailReviewAdapter (
    private val viewModel: BeautyViewModel,
    private val notificationViewModel: NotificationViewModel,
    private val onReportClicked: (View, String) -> Unit,
    private val onImageClicked: (View, Array<String>) -> Unit
) : ListAdapter<Review, ReviewViewHolder>(ReviewDiffCallback()) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReviewViewHolder {
        val binding = ItemReviewBinding.inflate(LayoutInflater.from(parent.context),
            parent, false)
        return ReviewViewHolder(
            binding,
            viewModel,
            notificationViewModel,
            onReportClicked,
            onImageClicked
        )
    }

    override fun onBindViewHolder(holder: ReviewViewHolder, position: Int) {
        // The item is bound only when it is not null. If it were null, the recycled holder would
        // keep showing the review it last bound.
        getItem(position)?.let {
            holder.bind(it)
        }
    }
}
