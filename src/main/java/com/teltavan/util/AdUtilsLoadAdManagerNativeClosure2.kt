/*
 * Logs an impression event at info level under the AdUtils tag.
 */
package com.teltavan.util

import timber.log.Timber

internal object AdUtilsLoadAdManagerNativeClosure2: () -> Unit {

    override fun invoke() {
        Timber.tag("AdUtils").i("onAdImpression()")
    }

}
