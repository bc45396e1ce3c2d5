/*
 * Builds NavDirections for the five actions that leave the detail screen. The companion's factory
 * functions are the only public way in, since every action class is private. Each action pairs its
 * action id with a Bundle that is rebuilt from the constructor values on every read of arguments.
 * The fragment itself navigates with raw ids and bundleOf, using the same beautyId, category and
 * reviewCount keys that these classes write.
 */
package com.teltavan.ui.beauty.detail

import android.os.Bundle
import androidx.navigation.NavDirections
import com.teltavan.R

class BeautyDetailFragmentDirections private constructor() {
    private data class ActionBeautyDetailToBeautyDetail(
        val beautyId: String,
        val category: String
    ) : NavDirections {
        override val actionId: Int = R.id.action_beautyDetail_to_beautyDetail

        override val arguments: Bundle
            @Suppress("CAST_NEVER_SUCCEEDS")
            get() {
                // A new Bundle is built on every read, so a caller that changes the returned one
                // does not affect the action.
                val result = Bundle()
                result.putString("beautyId", this.beautyId)
                result.putString("category", this.category)
                return result
            }
    }

    private data class ActionBeautyDetailToBeautyDetailReview(
        val reviewCount: Int,
        val beautyId: String
    ) : NavDirections {
        override val actionId: Int = R.id.action_beautyDetail_to_beautyDetailReview

        override val arguments: Bundle
            @Suppress("CAST_NEVER_SUCCEEDS")
            get() {
                val result = Bundle()
                result.putInt("reviewCount", this.reviewCount)
                result.putString("beautyId", this.beautyId)
                return result
            }
    }

    private data class ActionBeautyDetailToBeautyDetailReviewReport(
        val reviewId: String
    ) : NavDirections {
        override val actionId: Int = R.id.action_beautyDetail_to_beautyDetailReviewReport

        override val arguments: Bundle
            @Suppress("CAST_NEVER_SUCCEEDS")
            get() {
                val result = Bundle()
                result.putString("reviewId", this.reviewId)
                return result
            }
    }

    private data class ActionBeautyDetailToDetailImage(
        val images: Array<String>
    ) : NavDirections {
        override val actionId: Int = R.id.action_beautyDetail_to_detailImage

        override val arguments: Bundle
            @Suppress("CAST_NEVER_SUCCEEDS")
            get() {
                val result = Bundle()
                // In a data class holding an Array, equality compares the array by reference, so
                // two actions with equal image contents are not equal.
                result.putStringArray("images", this.images)
                return result
            }
    }

    private data class ActionBeautyDetailToReviewWrite(
        val isEdit: Boolean = false
    ) : NavDirections {
        override val actionId: Int = R.id.action_beautyDetail_to_reviewWrite

        override val arguments: Bundle
            @Suppress("CAST_NEVER_SUCCEEDS")
            get() {
                val result = Bundle()
                // Carries only isEdit, which is false unless the caller passes true.
                result.putBoolean("isEdit", this.isEdit)
                return result
            }
    }

    companion object {
        fun actionBeautyDetailToBeautyDetail(beautyId: String, category: String): NavDirections =
                ActionBeautyDetailToBeautyDetail(beautyId, category)

        fun actionBeautyDetailToBeautyDetailReview(reviewCount: Int, beautyId: String): NavDirections =
            ActionBeautyDetailToBeautyDetailReview(reviewCount, beautyId)

        fun actionBeautyDetailToDetailImage(images: Array<String>): NavDirections =
                ActionBeautyDetailToDetailImage(images)

        fun actionBeautyDetailToBeautyDetailReviewReport(reviewId: String): NavDirections =
            ActionBeautyDetailToBeautyDetailReviewReport(reviewId)

        fun actionBeautyDetailToReviewWrite(isEdit: Boolean = false): NavDirections =
            ActionBeautyDetailToReviewWrite(isEdit)
    }
}
