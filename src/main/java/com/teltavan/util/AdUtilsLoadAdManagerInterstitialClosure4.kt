/*
 * Logs that full-screen content was shown, at info level, under tag AdUtils.
 */
package com.teltavan.util

import timber.log.Timber

internal object AdUtilsLoadAdManagerInterstitialClosure4: () -> Unit {

    override fun invoke() {
        Timber.tag("AdUtils").i("onAdShowedFullScreenContent()")
    }

}
