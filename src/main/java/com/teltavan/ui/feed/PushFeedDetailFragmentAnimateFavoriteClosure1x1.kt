/*
 * Hides the Lottie view when its animation ends, then removes this listener so later animations on
 * that view no longer trigger it.
 */
package com.teltavan.ui.feed

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import com.airbnb.lottie.LottieAnimationView

class PushFeedDetailFragmentAnimateFavoriteClosure1x1(private val lottieView: LottieAnimationView) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        lottieView.visibility = View.GONE
        lottieView.removeAnimatorListener(this)
    }
}
