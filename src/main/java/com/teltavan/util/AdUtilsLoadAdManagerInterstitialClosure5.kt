/*
 * Logs that full-screen content was dismissed, at info level, under tag AdUtils.
 */
package com.teltavan.util

import timber.log.Timber

internal object AdUtilsLoadAdManagerInterstitialClosure5: () -> Unit {

    override fun invoke() {
        Timber.tag("AdUtils").i("onAdDismissedFullScreenContent()")
    }

}
