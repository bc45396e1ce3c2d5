/*
 * Logs a load success event at info level under the AdUtils tag.
 */
package com.teltavan.util

import timber.log.Timber

internal object AdUtilsLoadAdManagerNativeWithCustomFormatClosure4: () -> Unit {

    override fun invoke() {
        Timber.tag("AdUtils").i("onAdLoaded()")
    }

}
