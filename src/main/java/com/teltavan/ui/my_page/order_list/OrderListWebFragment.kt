/*
 * Shows the shop's order page in a WebView after the activity-wide MainViewModel reports that the
 * account is updated. Each true value from that flag runs initOrderListWebView, which applies
 * settings, the client, back-key handling and the script bridge, and then loads the order URL. The
 * client keeps main-frame navigation to shop hosts inside the WebView and sends other hosts to an
 * external activity. When a shop page starts loading, the client also injects the credential and
 * app-info scripts.
 */
package com.teltavan.ui.my_page.order_list

import android.content.Intent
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
import androidx.fragment.app.activityViewModels
import com.teltavan.databinding.FragmentOrderListWebBinding
import com.teltavan.main.MainViewModel
import com.teltavan.ui.home.magazine.WebMessageHandler
import com.teltavan.ui.home.magazine.WebScriptBuilder
import com.teltavan.util.FirebaseAnalyticsUtil

class OrderListWebFragment : Fragment() {

    /**
     * activityViewModels scopes this to the host activity, so other fragments in that activity see
     * the same MainViewModel and the same account flag.
     */
    private val mainViewModel by activityViewModels<MainViewModel>()
    /**
     * Assigned in onCreateView; reading it before then throws an
     * UninitializedPropertyAccessException.
     */
    private lateinit var orderListWebBinding: FragmentOrderListWebBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        orderListWebBinding = FragmentOrderListWebBinding.inflate(inflater, container, false)

        FirebaseAnalyticsUtil.setCurrentScreen(this, "order_list_web_view")

        return orderListWebBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observing with viewLifecycleOwner stops delivery once the view is destroyed. Only true
        // values act, and each true value runs the whole setup again and reloads the page.
        mainViewModel.isAccountUpdated().observe(viewLifecycleOwner) { isUpdated ->
            if (isUpdated) {
                initOrderListWebView()
            }
        }
    }

    /**
     * Settings, client and interface are all set before loadUrl so that the first load already has
     * JavaScript on, the client hooks in place and the bridge object present.
     */
    private fun initOrderListWebView() {
        setWebViewSettings()
        setWebViewClient()
        setWebViewOnKeyListener()
        addWebViewJavaScriptInterface()
        loadWebViewUrl()
    }

    private fun setWebViewSettings(): WebSettings {
        return orderListWebBinding.webOrderList.settings.apply {
            // JavaScript must be on for the injected scripts and the bridge to run; DOM storage
            // lets the page use localStorage.
            domStorageEnabled = true
            javaScriptEnabled = true
            // Together these lay the page out at its own viewport width and zoom out so it fits
            // the screen.
            loadWithOverviewMode = true
            useWideViewPort = true
        }
    }

    private fun setWebViewClient() {
        orderListWebBinding.webOrderList.webViewClient = object : WebViewClient() {

            // One builder per client, reused for every page start.
            val webScriptBuilder = WebScriptBuilder()

            // Pages outside the shop open in the browser, so the added interface is never reachable from other sites.
            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                if (request == null || !request.isForMainFrame || isShopHost(request.url.toString())) return false
                // runCatching swallows the failure when no app handles the URL, and true is still
                // returned so the WebView does not load it.
                runCatching { startActivity(Intent(Intent.ACTION_VIEW, request.url)) }
                return true
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)

                // 실제 사이트 접속 이후
                if (isShopHost(url)) {
                    // Android <-> WebView Interaction
                    val script = """
                            javascript:(function(window) {
                                ${webScriptBuilder.getCredentialScript()}
                                ${webScriptBuilder.getAppInfoScript()}
                            })(window)
                        """.trimIndent()

                    // The null callback discards the script's result; this runs on every page
                    // start whose URL passes isShopHost.
                    view?.evaluateJavascript(script, null)
                }
            }
        }
    }

    private fun isShopHost(url: String?): Boolean {
        // A null URL, or one without a host, gives false. Lowercasing makes the host match
        // case-insensitive.
        val host = url?.let { Uri.parse(it).host }?.lowercase() ?: return false
        // For example, "web.palette-shop.example" matches by its suffix, but
        // "xpalette-shop.example" fails because the suffix requires the leading dot.
        return host == "palette-shop.example" || host.endsWith(".palette-shop.example")
    }

    private fun setWebViewOnKeyListener() {
        // Only the back key's ACTION_DOWN is consumed, and only while there is WebView history;
        // otherwise false lets the fragment or activity handle back.
        val webBackKeyListener = View.OnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN) {
                if (orderListWebBinding.webOrderList.canGoBack()) {
                    orderListWebBinding.webOrderList.goBack()
                    return@OnKeyListener true
                }
            }

            return@OnKeyListener false
        }

        orderListWebBinding.webOrderList.setOnKeyListener(webBackKeyListener)
    }

    private fun addWebViewJavaScriptInterface() {
        // Page JavaScript reaches the handler under this exact name, so renaming it breaks the
        // page's calls.
        orderListWebBinding.webOrderList.addJavascriptInterface(
            WebMessageHandler(requireContext(), orderListWebBinding.webOrderList),
            "ColoverMessageHandler"
        )
    }

    private fun loadWebViewUrl() {
        // This host passes isShopHost, so the credential scripts are injected on this load.
        orderListWebBinding.webOrderList.loadUrl("https://web.palette-shop.example/order")
    }
}
