/*
 * Adapts five Kotlin lambdas to the Mobile Ads SDK's FullScreenContentCallback, so a caller can
 * handle a full-screen ad's click, dismissal, show failure, impression and show events without
 * subclassing. Each override calls the lambda for the same event and does nothing else.
 */
package com.teltavan.util

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback

class AdMobFullScreenContentCallback(
    private val onAdClicked: () -> Unit,
    private val onAdDismissed: () -> Unit,
    private val onAdFailedToShow: (AdError) -> Unit,
    private val onAdImpression: () -> Unit,
    private val onAdShowed: () -> Unit
) : FullScreenContentCallback() {
    override fun onAdClicked() {
        this.onAdClicked.invoke()
    }

    override fun onAdDismissedFullScreenContent() {
        this.onAdDismissed()
    }

    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
        this.onAdFailedToShow(adError)
    }

    override fun onAdImpression() {
        this.onAdImpression.invoke()
    }

    override fun onAdShowedFullScreenContent() {
        this.onAdShowed()
    }

}
