/*
 * Listens for the end of an animation and then hides the given Lottie view entirely, removing it
 * from layout.
 */
package com.teltavan.ui.my_page.feed_detail

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View

import com.airbnb.lottie.LottieAnimationView

internal class AnimateFavoriteEndListener(private val view: LottieAnimationView) :
    AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        view.visibility = View.GONE
    }
}
