/*
 * Gives the review report screen its global action to the beauty search screen by delegating to
 * NavReviewDirections. The private constructor means no instances are made.
 */
package com.teltavan.ui.beauty.review

import androidx.navigation.NavDirections
import com.teltavan.NavReviewDirections

/**
 * Directions Class for [com.teltavan.ui.beauty.review.BeautyReviewReportFragment]
 */
class BeautyReviewReportFragmentDirections private constructor() {
    companion object {
        fun actionGlobalNavBeautySearch(): NavDirections = NavReviewDirections.actionGlobalNavBeautySearch()
    }
}
