/*
 * Turns paged Review data into list rows: each row inflates its own ItemMyReviewGoodsBinding, and
 * binding hands the loaded review to MyReviewViewHolder, which fills the row and handles its tap.
 */
package com.teltavan.ui.my_page.review

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import com.teltavan.data.review.Review
import com.teltavan.databinding.ItemMyReviewGoodsBinding
import com.teltavan.ui.other_user.ReviewDiffCallback

/**
 * Items are compared by ReviewDiffCallback, so updates only redraw rows whose content changed.
 */
class MyReviewPagingAdapter :
  PagingDataAdapter<Review, MyReviewViewHolder>(ReviewDiffCallback()) {

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyReviewViewHolder {
    val binding: ItemMyReviewGoodsBinding =
        ItemMyReviewGoodsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    return MyReviewViewHolder(binding)
  }

  override fun onBindViewHolder(holder: MyReviewViewHolder, position: Int) {
    val item = getItem(position)
    // getItem yields null for a position not yet loaded, leaving that row unbound.
    if (item != null) {
      holder.bind(item)
    }
  }
}
