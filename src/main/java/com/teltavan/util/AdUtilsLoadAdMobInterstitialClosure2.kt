/*
 * Singleton lambda that logs an interstitial impression at info level under the "AdUtils" tag.
 */
package com.teltavan.util

import timber.log.Timber

/**
 * Interstitial Ad Impression
 */
internal object AdUtilsLoadAdMobInterstitialClosure2 : () -> Unit {
    override fun invoke() {
        Timber.tag("AdUtils").i("onAdImpression()")
    }
}
