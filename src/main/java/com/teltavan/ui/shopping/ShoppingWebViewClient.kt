/*
 * Wraps the payment SDK's mobile-mode WebView client for the shopping screen. It logs each
 * navigation request and still leaves every loading decision to the SDK. At each page start on the
 * storefront domain, it runs two scripts from WebScriptBuilder in the page.
 */
package com.teltavan.ui.shopping

import android.graphics.Bitmap
import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebView
import com.teltavan.ui.home.magazine.WebScriptBuilder
import com.iamport.sdk.domain.strategy.webview.IamPortMobileModeWebViewClient
import timber.log.Timber

open class ShoppingWebViewClient : IamPortMobileModeWebViewClient() {

    private val webScriptBuilder = WebScriptBuilder()

    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        // Only the URL is logged here, and super decides whether loading is overridden.
        Timber.d("[ShoppingWebClient] requestUrl: ${request?.url}")
        return super.shouldOverrideUrlLoading(view, request)
    }

    /**
     * super runs first, so the SDK's own page-start handling happens before the scripts are added.
     */
    override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        val host = Uri.parse(url).host
        // Matches the exact host or any subdomain of it. A null host, or a host that only contains
        // the name, gets no script.
        if (host == "storefront.example" || host?.endsWith(".storefront.example") == true) {
            view.evaluateJavascript(
                """
                    javascript:(function(window) {
                        ${webScriptBuilder.credentialScript}
                        ${webScriptBuilder.appInfoScript}
                    })(window)
                """.trimIndent(), null
            )
        }
    }
}
