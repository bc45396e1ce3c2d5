/*
 * Animator listener that hides the given Lottie view once the animation it is attached to ends.
 */
package com.teltavan.ui.beauty.search

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View

import com.airbnb.lottie.LottieAnimationView

class BeautySearchFragmentAnimateFavoriteClosure1x1(private val lottieView: LottieAnimationView) :
    AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        // GONE also releases the layout space the view took.
        lottieView.visibility = View.GONE
    }
}
