/*
 * Adapts four lambdas to the SDK's AdListener for a banner. Each override (click, load failure,
 * impression, load) calls its matching lambda, and passes the LoadAdError through unchanged on
 * failure.
 */
package com.teltavan.util

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError

class AdUtilsLoadAdMobBannerClosure5x1(
    private val onAdClicked: () -> Unit,
    private val onAdFailedToLoad: (LoadAdError) -> Unit,
    private val onAdImpression: () -> Unit,
    private val onAdLoaded: () -> Unit
) : AdListener() {

    override fun onAdClicked() {
        this.onAdClicked.invoke()
    }

    override fun onAdFailedToLoad(adError: LoadAdError) {
        this.onAdFailedToLoad.invoke(adError)
    }

    override fun onAdImpression() {
        this.onAdImpression.invoke()
    }

    override fun onAdLoaded() {
        this.onAdLoaded.invoke()
    }
}
