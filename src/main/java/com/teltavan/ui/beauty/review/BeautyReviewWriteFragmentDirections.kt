/*
 * Supplies the only navigation action from the review-writing screen, which goes to the
 * personal-info destination with no arguments.
 */
package com.teltavan.ui.beauty.review

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.teltavan.R

class BeautyReviewWriteFragmentDirections private constructor() {
  companion object {
    fun actionReviewWriteToPersonalInfo(): NavDirections =
        ActionOnlyNavDirections(R.id.action_reviewWrite_to_personalInfo)
  }
}
