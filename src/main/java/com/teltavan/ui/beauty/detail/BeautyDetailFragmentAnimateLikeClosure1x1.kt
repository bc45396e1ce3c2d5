/*
 * Animator listener that sets the held Lottie view to GONE when an animation ends, including after
 * a cancel, since Animator also calls onAnimationEnd then.
 */
package com.teltavan.ui.beauty.detail

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import com.airbnb.lottie.LottieAnimationView

class BeautyDetailFragmentAnimateLikeClosure1x1(private val view: LottieAnimationView) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        view.visibility = View.GONE
    }
}
