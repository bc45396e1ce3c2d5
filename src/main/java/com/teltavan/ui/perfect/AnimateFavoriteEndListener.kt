/*
 * Hides the Lottie view once the animator it listens to finishes, so the finished animation no
 * longer takes up layout space.
 */
package com.teltavan.ui.perfect

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View

import com.airbnb.lottie.LottieAnimationView

class AnimateFavoriteEndListener(private val view: LottieAnimationView) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        view.visibility = View.GONE
    }
}
