/*
 * Hides the given Lottie view when its animation ends, removing it from layout (GONE) instead of
 * leaving the final frame on screen.
 */
package com.teltavan.ui.my_page.setting.my_review

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import com.airbnb.lottie.LottieAnimationView

class MyReviewsFragmentPlayLikeAnimationClosure1x1(private val view: LottieAnimationView) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        view.visibility = View.GONE
    }
}
