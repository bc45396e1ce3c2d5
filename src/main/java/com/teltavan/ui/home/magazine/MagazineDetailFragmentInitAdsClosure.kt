/*
 * Ad tap callback that logs two Firebase Analytics events: the general ad_tapped event and the
 * magazine-bottom event.
 */
package com.teltavan.ui.home.magazine

import com.teltavan.util.FirebaseAnalyticsUtil

internal object MagazineDetailFragmentInitAdsClosure : () -> Unit {
    override fun invoke() {
        FirebaseAnalyticsUtil.logEvent("ad_tapped")
        FirebaseAnalyticsUtil.logEvent("ad_tapped_magazine_bottom")
    }
}
