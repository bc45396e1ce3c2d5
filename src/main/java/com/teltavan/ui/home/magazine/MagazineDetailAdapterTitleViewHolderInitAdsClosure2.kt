/*
 * Logs two analytics events when the top magazine banner records an impression: a general one,
 * then one for this placement.
 */
package com.teltavan.ui.home.magazine

import com.teltavan.util.FirebaseAnalyticsUtil

internal object MagazineDetailAdapterTitleViewHolderInitAdsClosure2 : () -> Unit {
    override fun invoke() {
        FirebaseAnalyticsUtil.logEvent("ad_exposed")
        FirebaseAnalyticsUtil.logEvent("ad_exposed_magazine_top")
    }
}
