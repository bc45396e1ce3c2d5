// Stand-in for iamport's IamPortMobileModeWebViewClient (the payment SDK is not served here): the WebView
// client of a shop page that pays in mobile mode. No payment app is reachable here, so it is a plain
// WebViewClient and pages load in the WebView itself.
package com.iamport.sdk.domain.strategy.webview

import android.webkit.WebViewClient

open class IamPortMobileModeWebViewClient : WebViewClient()
