/*
 * Loops a Lottie animation until the fragment's finished flag is set, then navigates to the QR
 * screen.
 */
package com.teltavan.ui.kiosk.self_test

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

import androidx.navigation.fragment.findNavController

import com.airbnb.lottie.LottieAnimationView

class KioskColorTestToneFragmentSetNextOnClickListenerClosure1x1x1x1(
    private val fragment: KioskColorTestToneFragment,
    private val animationView: LottieAnimationView,
) : AnimatorListenerAdapter() {

  override fun onAnimationEnd(animation: Animator) {
    // The flag is set when the saved profile is collected, so the animation replays until saving
    // completes.
    if (fragment.isFinished) {
      fragment.findNavController().navigate(
          KioskColorTestToneFragmentDirections.actionKioskColorTestToneToKioskColorTestQr(),
      )
    } else if (!fragment.isFinished) {
      animationView.playAnimation()
    }
  }
}
