/*
 * Singleton lambda that logs, at info level under "AdUtils", that a full-screen ad was dismissed.
 */
package com.teltavan.util

import timber.log.Timber

/**
 * Interstitial onAdDismissedFullScreenContent()
 */
internal object AdUtilsLoadAdMobInterstitialClosure5 : () -> Unit {
    override fun invoke() {
        Timber.tag("AdUtils").i("onAdDismissedFullScreenContent()")
    }

}
