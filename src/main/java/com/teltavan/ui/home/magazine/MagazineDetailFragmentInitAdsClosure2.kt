/*
 * Ad exposure callback that logs two Firebase Analytics events: the general ad_exposed event and
 * the magazine-bottom event.
 */
package com.teltavan.ui.home.magazine

import com.teltavan.util.FirebaseAnalyticsUtil

internal object MagazineDetailFragmentInitAdsClosure2 : () -> Unit {
    override fun invoke() {
        FirebaseAnalyticsUtil.logEvent("ad_exposed")
        FirebaseAnalyticsUtil.logEvent("ad_exposed_magazine_bottom")
    }
}
