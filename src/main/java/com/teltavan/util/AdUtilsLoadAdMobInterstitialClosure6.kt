/*
 * Receives an interstitial load result from the SDK and reports it to one caller lambda as an (ad,
 * error) pair. In each call exactly one side of the pair is null. On success it first attaches an
 * AdMobFullScreenContentCallback built from the five event lambdas, so later show events reach
 * them.
 */
package com.teltavan.util

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

import timber.log.Timber

class AdUtilsLoadAdMobInterstitialClosure6(
    private val interstitialAdLoadCallback: (InterstitialAd?, LoadAdError?) -> Unit,
    private val onAdClicked: () -> Unit,
    private val onAdDismissed: () -> Unit,
    private val onAdFailedToShow: (AdError) -> Unit,
    private val onAdImpression: () -> Unit,
    private val onAdShowed: () -> Unit
) : InterstitialAdLoadCallback() {
    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        Timber.tag("AdUtils").e(loadAdError.toString())
        interstitialAdLoadCallback(null, loadAdError)
    }

    override fun onAdLoaded(interstitialAd: InterstitialAd) {
        Timber.tag("AdUtils").d("onAdLoaded()")
        // The callback is set before the ad is handed over, so it is already in place if the
        // caller shows the ad at once.
        interstitialAd.fullScreenContentCallback = AdMobFullScreenContentCallback(
            onAdClicked, onAdDismissed, onAdFailedToShow, onAdImpression, onAdShowed
        )
        interstitialAdLoadCallback(interstitialAd, null)
    }
}
