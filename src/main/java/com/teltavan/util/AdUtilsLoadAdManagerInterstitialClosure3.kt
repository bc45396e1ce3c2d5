/*
 * Logs the given AdError's string form at error level under the AdUtils tag.
 */
package com.teltavan.util

import com.google.android.gms.ads.AdError
import timber.log.Timber

internal object AdUtilsLoadAdManagerInterstitialClosure3: (AdError) -> Unit {

    override fun invoke(adError: AdError) {
        Timber.tag("AdUtils").e(adError.toString())
    }

}
