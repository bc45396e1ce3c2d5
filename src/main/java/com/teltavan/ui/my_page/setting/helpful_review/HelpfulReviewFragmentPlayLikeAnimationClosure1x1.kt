/*
 * One-shot listener for the like animation: when the Lottie animation ends, it hides the view and
 * detaches itself, so a replay needs a new listener.
 */
package com.teltavan.ui.my_page.setting.helpful_review

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import com.airbnb.lottie.LottieAnimationView

class HelpfulReviewFragmentPlayLikeAnimationClosure1x1(
    private val lottieView: LottieAnimationView
) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        lottieView.visibility = View.GONE
        lottieView.removeAnimatorListener(this)
    }
}
