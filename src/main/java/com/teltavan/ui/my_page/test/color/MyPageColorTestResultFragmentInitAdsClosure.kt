/*
 * Logs an ad_tapped analytics event through FirebaseAnalyticsUtil each time it is invoked.
 */
package com.teltavan.ui.my_page.test.color

import com.teltavan.util.FirebaseAnalyticsUtil

internal object MyPageColorTestResultFragmentInitAdsClosure : () -> Unit {
    override fun invoke() {
        FirebaseAnalyticsUtil.logEvent("ad_tapped")
    }
}
