// Stand-in for the Kakao SDK's KakaoCustomTabsClient: opens a Kakao page in a Custom Tab (androidx.browser).
package com.kakao.sdk.common.util

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.browser.customtabs.CustomTabsClient
import androidx.browser.customtabs.CustomTabsIntent

object KakaoCustomTabsClient {

    /** Opens [uri] in a browser that supports Custom Tabs; throws when there is none. */
    fun open(context: Context, uri: Uri) {
        val browser = CustomTabsClient.getPackageName(context, null)
            ?: throw ActivityNotFoundException("no browser supporting Custom Tabs")
        launch(context, uri, browser)
    }

    /** Opens [uri] in a Custom Tab of the default browser. */
    fun openWithDefault(context: Context, uri: Uri) = launch(context, uri, null)

    private fun launch(context: Context, uri: Uri, browser: String?) {
        val tab = CustomTabsIntent.Builder().build()
        tab.intent.setPackage(browser)
        if (context !is android.app.Activity) tab.intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        tab.launchUrl(context, uri)
    }
}
