/*
 * Adapts the SDK's AdListener to four plain Kotlin lambdas, so callers can handle banner click,
 * impression, load failure and load success without subclassing; each override only forwards its
 * event.
 */
package com.teltavan.util

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError

class AdUtilsLoadAdManagerBannerClosure6(
    private val adClicked: () -> Unit,
    private val adImpression: () -> Unit,
    private val adFailedToLoad: (adError: LoadAdError) -> Unit,
    private val adLoaded: () -> Unit
): AdListener() {

    override fun onAdClicked() { adClicked() }

    override fun onAdImpression() { adImpression() }

    override fun onAdFailedToLoad(adError: LoadAdError) { adFailedToLoad(adError) }

    override fun onAdLoaded() { adLoaded() }

}
