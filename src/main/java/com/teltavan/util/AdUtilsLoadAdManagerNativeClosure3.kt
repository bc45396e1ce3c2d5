/*
 * Logs the given LoadAdError's string form at error level under the AdUtils tag.
 */
package com.teltavan.util

import com.google.android.gms.ads.LoadAdError
import timber.log.Timber

internal object AdUtilsLoadAdManagerNativeClosure3: (LoadAdError) -> Unit {

    override fun invoke(adError: LoadAdError) {
        Timber.tag("AdUtils").e(adError.toString())
    }

}
