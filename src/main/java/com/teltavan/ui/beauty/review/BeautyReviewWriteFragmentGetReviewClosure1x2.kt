/*
 * Fills the write screen from a loaded review: its text goes into the edit field, its images into
 * the photo adapter when non-null, then label ids are stored.
 */
package com.teltavan.ui.beauty.review

import com.teltavan.data.review.Review
import kotlinx.coroutines.flow.FlowCollector

internal class BeautyReviewWriteFragmentGetReviewClosure1x2(private val fragment: BeautyReviewWriteFragment) :
    FlowCollector<Review> {
    override suspend fun emit(value: Review) {
        fragment.binding.etBeautyReviewWrite.setText(value.text)
        value.images?.run(fragment.photoAdapter::addPhoto)
        fragment.detailLabelIds = value.labels.map { it.id }
        // Runs after detailLabelIds is assigned, so the layout sees this review's label ids.
        fragment.initLabelLayout()
    }
}
