/*
 * Hides the like animation view once its Lottie animation ends, so it takes no space in the layout
 * after playing.
 */
package com.teltavan.ui.review

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import com.airbnb.lottie.LottieAnimationView

class ReviewFragmentPlayLikeAnimationClosure1x1 internal constructor(
    private val view: LottieAnimationView
) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        view.visibility = View.GONE
    }
}
