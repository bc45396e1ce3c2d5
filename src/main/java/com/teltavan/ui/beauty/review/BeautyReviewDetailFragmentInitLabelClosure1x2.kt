/*
 * Fills the label-statistics part of the fragment's binding from each emitted review response. The
 * response's labels are split by their stereo value into three groups, and each group is ordered
 * by its own comparator. Each group then gets its own section with a title string, a list adapter
 * and an expand button. The binding's review total and its three has-label flags are set from the
 * same response, with each flag true only when its group is non-empty.
 */
package com.teltavan.ui.beauty.review

import com.teltavan.R
import com.teltavan.data.review.ReviewResponse
import com.teltavan.ui.beauty.detail.LabelStatisticsAdapterOld
import com.teltavan.util.decoration.HeightDecoration
import kotlinx.coroutines.flow.FlowCollector

internal class BeautyReviewDetailFragmentInitLabelClosure1x2(private val fragment: BeautyReviewDetailFragment) :
    FlowCollector<ReviewResponse> {

    override suspend fun emit(value: ReviewResponse) {
        // A null labels list yields an empty group, and labels whose stereo matches none of
        // "color", "goods" or "recommend" are dropped. For example, labels with stereo color,
        // goods and color give two color labels, one goods label and no recommend labels.
        val colorLabels =
            value.labels?.filter { it.stereo == "color" }?.sortedWith(
                BeautyReviewDetailFragmentInitLabelEmitInlinedSortedByDescendingClosure1x2x1()
            )
                ?: listOf()
        val goodsLabels =
            value.labels?.filter { it.stereo == "goods" }?.sortedWith(
                BeautyReviewDetailFragmentInitLabelEmitInlinedSortedByDescendingClosure1x2x2()
            )
                ?: listOf()
        val recommendLabels =
            value.labels?.filter { it.stereo == "recommend" }?.sortedWith(
                BeautyReviewDetailFragmentInitLabelEmitInlinedSortedByDescendingClosure1x2x3()
            )
                ?: listOf()

        fragment.binding.apply {
            reviews = value.total
            // Each flag is read from the already filtered group, so a group left empty by
            // filtering counts as having no labels.
            hasColorLabel = colorLabels.isNotEmpty()
            hasGoodsLabel = goodsLabels.isNotEmpty()
            hasRecommendLabel = recommendLabels.isNotEmpty()

            layoutLabelStatisticsColor.apply {
                stereo = fragment.getString(R.string.beauty_detail_review_color)
                // Every emission resets the section to collapsed, whatever state the user had left
                // it in.
                isExpanded = false
                rvLabelStatistics.apply {
                    adapter = LabelStatisticsAdapterOld(colorLabels)
                    // The decoration is added on every emission, alongside a new adapter built
                    // from the current group.
                    addItemDecoration(HeightDecoration(paddingTop = 8))
                }
                btnExpander.setOnClickListener {
                    // The null-safe not flips true and false but leaves a null value as null.
                    isExpanded = isExpanded?.not()
                }
            }

            layoutLabelStatisticsGoods.apply {
                stereo = fragment.getString(R.string.beauty_detail_review_goods)
                isExpanded = false
                rvLabelStatistics.apply {
                    adapter = LabelStatisticsAdapterOld(goodsLabels)
                    addItemDecoration(HeightDecoration(paddingTop = 8))
                }
                btnExpander.setOnClickListener {
                    isExpanded = isExpanded?.not()
                }
            }

            layoutLabelStatisticsRecommend.apply {
                stereo = fragment.getString(R.string.beauty_detail_review_recommend)
                isExpanded = false
                rvLabelStatistics.apply {
                    adapter = LabelStatisticsAdapterOld(recommendLabels)
                    addItemDecoration(HeightDecoration(paddingTop = 8))
                }
                btnExpander.setOnClickListener {
                    isExpanded = isExpanded?.not()
                }
            }
        }
    }
}
