/*
 * Builds the NavDirections for the two navigations out of the review detail screen: one to the
 * review report with a review id, and one to the image view with an array of image strings. The
 * action classes are private, so callers go through the companion factories. Each action pairs a
 * fixed action id with a new Bundle built on every read of arguments.
 */
package com.teltavan.ui.beauty.review

import android.os.Bundle
import androidx.navigation.NavDirections
import com.teltavan.R

class BeautyReviewDetailFragmentDirections private constructor() {
  private data class ActionReviewDetailToBeautyDetailReviewReport(
    val reviewId: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_reviewDetail_to_beautyDetailReviewReport

    /**
     * Each access creates a new Bundle, so changes to a returned Bundle do not carry into later
     * reads.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("reviewId", this.reviewId)
        return result
      }
  }

  private data class ActionReviewDetailToDetailImage(
    val images: Array<String>
  ) : NavDirections {
    override val actionId: Int = R.id.action_reviewDetail_to_detailImage

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putStringArray("images", this.images)
        return result
      }
  }

  companion object {
    fun actionReviewDetailToDetailImage(images: Array<String>): NavDirections =
        ActionReviewDetailToDetailImage(images)

    fun actionReviewDetailToBeautyDetailReviewReport(reviewId: String): NavDirections =
        ActionReviewDetailToBeautyDetailReviewReport(reviewId)
  }
}
