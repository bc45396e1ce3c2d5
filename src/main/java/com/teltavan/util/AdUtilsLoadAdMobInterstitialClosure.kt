/*
 * Singleton lambda that logs an interstitial click at info level under the "AdUtils" tag.
 */
package com.teltavan.util

import timber.log.Timber

/**
 * Interstitial Ad Clicked
 */
internal object AdUtilsLoadAdMobInterstitialClosure : () -> Unit {
    override fun invoke() {
        Timber.tag("AdUtils").i("onAdClicked()")
    }

}
