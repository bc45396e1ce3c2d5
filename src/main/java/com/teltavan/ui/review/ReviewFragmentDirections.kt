/*
 * Builds the review screen's navigation actions. Each factory wraps its argument in a private
 * NavDirections type, so callers see only the action id and the argument bundle.
 */
package com.teltavan.ui.review

import android.os.Bundle
import androidx.navigation.NavDirections
import com.teltavan.R

class ReviewFragmentDirections private constructor() {
    private data class ActionReviewToDetailImage(
        val images: Array<String>
    ) : NavDirections {
        override val actionId: Int = R.id.action_review_to_detailImage

        /**
         * Builds a new Bundle on each read. The keys "images" and "reviewId" must match the
         * argument names the destinations declare.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putStringArray("images", this.images)
                return result
            }
    }

    private data class ActionReviewToReviewReport(
        val reviewId: String
    ) : NavDirections {
        override val actionId: Int = R.id.action_review_to_reviewReport

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("reviewId", this.reviewId)
                return result
            }
    }

    companion object {
        fun actionReviewToDetailImage(images: Array<String>): NavDirections = ActionReviewToDetailImage(images)

        fun actionReviewToReviewReport(reviewId: String): NavDirections = ActionReviewToReviewReport(reviewId)
    }
}
