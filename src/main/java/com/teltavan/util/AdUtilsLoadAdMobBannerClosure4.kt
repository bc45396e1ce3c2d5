/*
 * Logs a banner load success at info level under the AdUtils tag.
 */
package com.teltavan.util

import timber.log.Timber

internal object AdUtilsLoadAdMobBannerClosure4: () -> Unit {

    override fun invoke() {
        Timber.tag("AdUtils").i("onAdLoaded()")
    }

}
