/*
 * Hides a Lottie animation view once its animation finishes; only the end event is handled, so
 * cancellation or repeats leave visibility alone.
 */
package com.teltavan.ui.beauty.brand

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View

import com.airbnb.lottie.LottieAnimationView

class BrandDetailFragmentAnimateFavoriteClosure1x1(private val view: LottieAnimationView) :
        AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        view.visibility = View.GONE
    }
}
