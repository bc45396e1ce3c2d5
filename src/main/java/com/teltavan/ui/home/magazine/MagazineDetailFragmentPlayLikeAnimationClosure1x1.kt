/*
 * Animator listener for a Lottie view that sets the view to GONE when its animation ends. After
 * that, the view takes no layout space until it is made visible again.
 */
package com.teltavan.ui.home.magazine

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View

import com.airbnb.lottie.LottieAnimationView

class MagazineDetailFragmentPlayLikeAnimationClosure1x1(private val view: LottieAnimationView) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        view.visibility = View.GONE
    }
}
