/*
 * Shows one magazine article from the navigation arguments in a WebView and hides the bottom
 * navigation while the article is open. onViewCreated runs initMagazineWebView, which sets up the
 * settings, the client, the back-key handling and the JavaScript bridge before loading the link.
 * The bridge is a WebMessageHandler registered as "ColoverMessageHandler" only while the main page
 * is on one of the two listed hosts. Page starts on those hosts also get the WebScriptBuilder
 * scripts injected. Main-frame navigations and back-key navigations re-run the host check to add
 * or remove the bridge.
 */
package com.teltavan.ui.home.magazine

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs

import com.teltavan.TeltaVanApplication
import com.teltavan.data.magazine.Magazine
import com.teltavan.databinding.FragmentMagazineBinding
import com.teltavan.util.FirebaseAnalyticsUtil

import kotlinx.coroutines.launch

class MagazineFragment : Fragment() {
    private lateinit var magazineBinding: FragmentMagazineBinding
    private lateinit var magazine : Magazine
    private val webScriptBuilder = WebScriptBuilder()
    private val args: MagazineFragmentArgs by navArgs()
    private var messageHandler: WebMessageHandler? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {

        magazineBinding = FragmentMagazineBinding.inflate(inflater, container, false)
        // Must be set here, because onViewCreated reads magazine.link next.
        magazine = args.magazine
        // The data store write runs in a coroutine, so it may finish after this view has been
        // returned.
        lifecycleScope.launch {
            TeltaVanApplication.getInstance().dataStore.setBottomNavVisibility(false)
        }

        FirebaseAnalyticsUtil.setCurrentScreen(this, "magazine_detail_web_view")

        return magazineBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initMagazineWebView()
    }

    private fun initMagazineWebView() {
        setWebViewSettings()
        setWebViewClient()
        setWebViewOnKeyListener()
        addJSInterfaceToWebView()
        // Loading comes last so the first page already sees the settings, the client and the
        // bridge.
        magazineBinding.webMagazine.loadUrl(magazine.link)
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun setWebViewSettings(): WebSettings {
        return magazineBinding.webMagazine.settings.also {
            it.domStorageEnabled = true
            it.javaScriptEnabled = true
            it.loadWithOverviewMode = true
            it.useWideViewPort = true
        }
    }

    private fun setWebViewClient() {
        magazineBinding.webMagazine.webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)

                //our URL
                if (url != null && (isHostOf(url, "brand-site.example") || isHostOf(url, "web.brand-portal.example"))) {
                    val script = """
                        javascript:(function(window) {
                            ${webScriptBuilder.credentialScript}
                            ${webScriptBuilder.appInfoScript}
                        })(window)
                    """.trimIndent()

                    view?.evaluateJavascript(script, null)
                }
            }

            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                val url = request?.url?.toString()
                // Only main-frame navigations change the bridge; iframe loads leave it as it is.
                // Returning super's result lets the WebView keep loading the URL itself.
                if (request?.isForMainFrame == true && url != null) {
                    updateJSInterface(url)
                }
                return super.shouldOverrideUrlLoading(view, request)
            }
        }
    }

    private fun isOwnHost(url: String): Boolean {
        return isHostOf(url, "brand-site.example") || isHostOf(url, "web.brand-portal.example")
    }

    private fun updateJSInterface(url: String) {
        val webView = magazineBinding.webMagazine
        // Before addJSInterfaceToWebView has created the handler, nothing is added or removed.
        val handler = messageHandler ?: return
        if (isOwnHost(url)) {
            webView.addJavascriptInterface(handler, "ColoverMessageHandler")
        } else {
            webView.removeJavascriptInterface("ColoverMessageHandler")
        }
    }

    /**
     * Host is lowercased and matched exactly or as a subdomain, e.g. "m.brand-site.example"
     * passes, while "notbrand-site.example" fails because it lacks the leading dot; a URL with no
     * host returns false.
     */
    private fun isHostOf(url: String, domain: String): Boolean {
        val host = Uri.parse(url).host?.lowercase() ?: return false
        return host == domain || host.endsWith(".$domain")
    }

    private fun setWebViewOnKeyListener() {
        val webView = magazineBinding.webMagazine

        // Only a back ACTION_DOWN with history is consumed (true); every other key returns false
        // and goes on to normal handling.
        webView.setOnKeyListener { _, keyCode, event ->
            if ((keyCode == KeyEvent.KEYCODE_BACK) && event.action == KeyEvent.ACTION_DOWN) {
                if (webView.canGoBack()) {
                    // Going back passes no url through the client, so the bridge follows the page
                    // gone back to here.
                    webView.copyBackForwardList().run { getItemAtIndex(currentIndex - 1) }?.url?.let { updateJSInterface(it) }
                    webView.goBack()
                    return@setOnKeyListener true
                }
            }
            false
        }
    }

    private fun addJSInterfaceToWebView() {
        val webView = magazineBinding.webMagazine
        // A new handler is made each time the view is created and is given the WebView.
        messageHandler = WebMessageHandler(requireContext(), webView)

        // The first loadUrl does not go through shouldOverrideUrlLoading, so the starting link is
        // checked here directly.
        if (isOwnHost(magazine.link)) {
            webView.addJavascriptInterface(messageHandler!!, "ColoverMessageHandler")
        }
    }
}
