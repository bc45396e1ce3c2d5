package com.teltavan.ui.beauty.review

import com.teltavan.data.translation.Translation

import kotlinx.coroutines.flow.FlowCollector

/**
 * Shows each collected translation in the review's binding and marks the review as translated.
 */
internal class ReviewViewHolderTranslateReviewClosure3(private val holder: ReviewViewHolder) : FlowCollector<Translation> {

    /**
     * Each emitted translation replaces the previous one in the binding, and the flag stays true
     * after every emission, so the latest value collected is what is shown.
     */
    override suspend fun emit(value: Translation) {
        holder.binding.translation = value
        holder.binding.isTranslated = true
    }
}
