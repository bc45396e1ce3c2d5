/*
 * Receives the result of loading an Ad Manager interstitial and reports it through a single lambda
 * that takes the ad or the error, with the other argument null. On failure it logs the error and
 * passes it on. On success it first attaches a FullScreenContentCallback that forwards the five
 * display events to the constructor lambdas, then hands the ad on, so the caller receives an ad
 * that is already wired up.
 */
package com.teltavan.util

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd
import com.google.android.gms.ads.admanager.AdManagerInterstitialAdLoadCallback
import timber.log.Timber

class AdUtilsLoadAdManagerInterstitialClosure6(
    private val interstitialAdLoadCallback: (AdManagerInterstitialAd?, LoadAdError?) -> Unit,
    private val adClicked: () -> Unit,
    private val adDismissed: () -> Unit,
    private val adFailedToShow: (AdError) -> Unit,
    private val adImpression: () -> Unit,
    private val adShowed: () -> Unit
): AdManagerInterstitialAdLoadCallback() {

    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        Timber.tag("AdUtils").e(loadAdError.toString())
        interstitialAdLoadCallback(null, loadAdError)
    }

    override fun onAdLoaded(adManagerInterstitialAd: AdManagerInterstitialAd) {
        Timber.tag("AdUtils").d("onAdLoaded()")
        // This is set before the ad is handed out, so a caller that shows the ad at once still
        // receives its display events.
        adManagerInterstitialAd.fullScreenContentCallback = object: FullScreenContentCallback() {

            override fun onAdClicked() { adClicked() }

            override fun onAdDismissedFullScreenContent() { adDismissed() }

            override fun onAdFailedToShowFullScreenContent(adError: AdError) { adFailedToShow(adError) }

            override fun onAdImpression() { adImpression() }

            override fun onAdShowedFullScreenContent() { adShowed() }

        }
        interstitialAdLoadCallback(adManagerInterstitialAd, null)
    }

}
