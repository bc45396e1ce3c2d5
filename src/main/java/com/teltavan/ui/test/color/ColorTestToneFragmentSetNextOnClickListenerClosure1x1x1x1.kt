/*
 * Runs each time a Lottie animation ends and checks the fragment's isFinished flag, so the
 * animation keeps looping until the profile save sets the flag.
 */
package com.teltavan.ui.test.color

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import androidx.navigation.fragment.findNavController
import com.airbnb.lottie.LottieAnimationView

/*
* 결과 저장이 끝나면 결과 화면으로 이동하고, 아니면 애니메이션을 다시 재생함
* */
class ColorTestToneFragmentSetNextOnClickListenerClosure1x1x1x1(
    private val fragment: ColorTestToneFragment,
    private val animationView: LottieAnimationView
    ) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        // isFinished is set by the profile save collector, so this check picks up a save that
        // completed during the last loop.
        if (fragment.isFinished) {
            // Navigation starts only when a loop ends, so the move to the result screen waits for
            // the current play-through to finish.
            fragment.findNavController().navigate(ColorTestToneFragmentDirections.actionColorTestToneToColorTestResult())
        } else if (!fragment.isFinished) {
            animationView.playAnimation()
        }
    }
}
