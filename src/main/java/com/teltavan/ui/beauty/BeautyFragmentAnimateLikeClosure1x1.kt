/*
 * Animator listener that hides the given Lottie view by setting it to GONE once the animation it
 * listens to ends.
 */
package com.teltavan.ui.beauty

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import com.airbnb.lottie.LottieAnimationView

class BeautyFragmentAnimateLikeClosure1x1(private val lottieView: LottieAnimationView) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        lottieView.visibility = View.GONE
    }
}
