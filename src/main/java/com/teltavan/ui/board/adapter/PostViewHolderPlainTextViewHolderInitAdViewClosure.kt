/*
 * Logs two analytics events, a general ad tap and then a community ad tap, on every invocation.
 */
package com.teltavan.ui.board.adapter

import com.teltavan.util.FirebaseAnalyticsUtil

object PostViewHolderPlainTextViewHolderInitAdViewClosure : (() -> Unit) {
    override fun invoke() {
        FirebaseAnalyticsUtil.logEvent("ad_tapped")
        FirebaseAnalyticsUtil.logEvent("ad_tapped_community")
    }
}
