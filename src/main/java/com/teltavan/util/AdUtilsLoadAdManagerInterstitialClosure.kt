/*
 * Logs a click event at info level under the AdUtils tag.
 */
package com.teltavan.util

import timber.log.Timber

internal object AdUtilsLoadAdManagerInterstitialClosure: () -> Unit {

    override fun invoke() {
        Timber.tag("AdUtils").i("onAdClicked()")
    }

}
