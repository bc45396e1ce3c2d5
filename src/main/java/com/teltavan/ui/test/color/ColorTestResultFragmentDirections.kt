/*
 * Navigation directions from the colour test result to the recommended content screen, carrying
 * one postId.
 */
package com.teltavan.ui.test.color

import android.os.Bundle
import androidx.navigation.NavDirections
import com.teltavan.R

/**
 * Never instantiated; the companion returns the action as NavDirections.
 */
class ColorTestResultFragmentDirections private constructor() {
    private data class ActionColorTestResultToColorTestRecommend(
        val postId: String
    ) : NavDirections {
        override val actionId: Int = R.id.action_colorTestResult_to_colorTestRecommend

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("postId", this.postId)
                return result
            }
    }

    companion object {
        fun actionColorTestResultToColorTestRecommend(postId: String): NavDirections =
            ActionColorTestResultToColorTestRecommend(postId)
    }
}
