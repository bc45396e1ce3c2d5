/*
 * Applies each loaded review to the fragment: it binds the review and its like state, stores ids,
 * goods data, label count and the argument color, name and brand, then lists its labels.
 */
package com.teltavan.ui.my_page.review

import com.teltavan.data.review.Review
import kotlinx.coroutines.flow.FlowCollector

internal class MyReviewDetailFragmentGetReviewClosure1x2(
    private val fragment: MyReviewDetailFragment
): FlowCollector<Review> {
    override suspend fun emit(value: Review) {
        fragment.binding.review = value
        fragment.binding.likeCount = value.likeCount
        fragment.binding.isLike = value.activity?.isLike
        // The update action in the bottom sheet forwards these detail fields as navigation
        // arguments.
        fragment.detailReviewId = value.id
        fragment.detailColor = fragment.args.color
        fragment.detailName = fragment.args.name
        fragment.detailBrand = fragment.args.brand
        fragment.detailImage = value.goods.image
        fragment.detailGoodsId = value.goods.id
        fragment.detailLabelCount = value.labels.size

        fragment.binding.rvBeautyDetailReviewLabel.adapter = fragment.reviewLabelAdapter
        fragment.reviewLabelAdapter.submitList(value.labels)
    }
}
