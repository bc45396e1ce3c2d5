/*
 * Hands each emitted LabelResponse's list to the fragment's submitList unchanged, without marking
 * any labels as checked first.
 */
package com.teltavan.ui.beauty.review

import com.teltavan.data.label.LabelResponse
import kotlinx.coroutines.flow.FlowCollector

internal class BeautyReviewWriteFragmentCollectLabelsClosure3(private val fragment: BeautyReviewWriteFragment) :
    FlowCollector<LabelResponse> {
    override suspend fun emit(value: LabelResponse) {
        fragment.submitList(value.list)
    }
}
