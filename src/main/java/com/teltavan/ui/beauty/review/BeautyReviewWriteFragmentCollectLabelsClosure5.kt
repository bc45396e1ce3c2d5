/*
 * For each label response, adds every label whose id is in the fragment's detailLabelIds to
 * checkedLabels, then submits the full list and notifies the fragment.
 */
package com.teltavan.ui.beauty.review

import com.teltavan.data.label.LabelResponse
import kotlinx.coroutines.flow.FlowCollector

internal class BeautyReviewWriteFragmentCollectLabelsClosure5(private val fragment: BeautyReviewWriteFragment) :
    FlowCollector<LabelResponse> {
    override suspend fun emit(value: LabelResponse) {
        val labelIds = fragment.detailLabelIds

        // Marks the labels already attached to the review as checked
        value
            .list
            .filter {
                // For example, detailLabelIds [2, 5] against list ids 1, 2, 3 adds only label 2.
                labelIds.contains(it.id)
            }
            .map {
                fragment.checkedLabels.add(it)
                it.pairId
            }

        fragment.submitList(value.list)
        fragment.notifyLabelChanged()
    }
}
