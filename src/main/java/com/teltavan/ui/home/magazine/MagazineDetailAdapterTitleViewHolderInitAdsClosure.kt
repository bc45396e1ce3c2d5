/*
 * Logs two analytics events when the top magazine banner is tapped: a general one, then one for
 * this placement.
 */
package com.teltavan.ui.home.magazine

import com.teltavan.util.FirebaseAnalyticsUtil

internal object MagazineDetailAdapterTitleViewHolderInitAdsClosure : () -> Unit {
    override fun invoke() {
        FirebaseAnalyticsUtil.logEvent("ad_tapped")
        FirebaseAnalyticsUtil.logEvent("ad_tapped_magazine_top")
    }
}
