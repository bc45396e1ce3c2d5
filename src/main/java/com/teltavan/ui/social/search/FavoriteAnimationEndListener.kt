package com.teltavan.ui.social.search

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View

import com.airbnb.lottie.LottieAnimationView

/**
 * 애니메이션 (Lottie) 종료 시 해당 뷰를 숨기는
 * 애니메이션 종료 Callback 정의 객체
 * */
class FavoriteAnimationEndListener(
    private val animationView: LottieAnimationView
)
    : AnimatorListenerAdapter() {
    /**
     * Runs once the Lottie playback finishes, so the favorite animation view is hidden and no
     * longer takes up layout space.
     */
    override fun onAnimationEnd(animation: Animator) {
        animationView.visibility = View.GONE
    }
}
