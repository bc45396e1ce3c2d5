/*
 * Singleton lambda that logs, at info level under "AdUtils", that a full-screen ad was shown.
 */
package com.teltavan.util

import timber.log.Timber

/**
 * Interstitial onAdShowedFullScreenContent()
 */
internal object AdUtilsLoadAdMobInterstitialClosure4 : () -> Unit {
    override fun invoke() {
        Timber.tag("AdUtils").i("onAdShowedFullScreenContent()")
    }

}
