/*
 * Animator listener that hides a Lottie view with GONE when its animation ends, so the view no
 * longer takes up layout space.
 */
package com.teltavan.ui.social.search

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import com.airbnb.lottie.LottieAnimationView

class FeedLensDetailFragmentAnimateFavoriteClosure1x1 internal constructor(
    private val view: LottieAnimationView,
) :
    AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        view.visibility = View.GONE
    }
}
