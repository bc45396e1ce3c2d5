/*
 * Ad exposure callback: each invocation logs an "ad_exposed" event through FirebaseAnalyticsUtil.
 */
package com.teltavan.ui.test.color

import com.teltavan.util.FirebaseAnalyticsUtil

object ColorTestResultFragmentInitAdsClosure2: () -> Unit {

    override fun invoke() {
        FirebaseAnalyticsUtil.logEvent("ad_exposed")
    }
}
