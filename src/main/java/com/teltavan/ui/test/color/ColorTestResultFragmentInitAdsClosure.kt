/*
 * Ad click callback: each invocation logs an "ad_tapped" analytics event.
 */
package com.teltavan.ui.test.color

import com.teltavan.util.FirebaseAnalyticsUtil

object ColorTestResultFragmentInitAdsClosure: () -> Unit {

    override fun invoke() {
        FirebaseAnalyticsUtil.logEvent("ad_tapped")
    }
}
