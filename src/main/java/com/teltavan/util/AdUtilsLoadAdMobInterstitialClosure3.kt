/*
 * Singleton lambda that takes an AdError and logs its toString() at error level under the
 * "AdUtils" tag.
 */
package com.teltavan.util

import com.google.android.gms.ads.AdError

import timber.log.Timber

/**
 * Interstitial onAdFailedToShowFullScreenContent()
 */
internal object AdUtilsLoadAdMobInterstitialClosure3 : (AdError) -> Unit {
    override fun invoke(adError: AdError) {
        Timber.tag("AdUtils").e(adError.toString())
    }

}
