/*
 * Shows the shop in a WebView, starting at an address built from ApiHost and the navigation path,
 * and links the page to the app through a message handler. A custom client handles each
 * navigation. Web and javascript URLs stay in the WebView, and other schemes go to Android
 * activities. Main-frame page changes add or remove the message handler bridge, depending on the
 * target host. Pages on the store domain get the credential and app info scripts when they start.
 * The Back key walks the WebView history and updates the bridge the same way.
 */
package com.teltavan.ui.shop

import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.URLUtil
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.navArgs
import com.teltavan.api.ApiHost
import com.teltavan.databinding.FragmentShopWebBinding
import com.teltavan.main.ApplicationPreferencesViewModel
import com.teltavan.ui.home.magazine.WebMessageHandler
import com.teltavan.ui.home.magazine.WebScriptBuilder
import java.net.URISyntaxException

class ShopWebFragment : Fragment() {
    private lateinit var binding: FragmentShopWebBinding
    /**
     * Created in onViewCreated from the fragment's WebView. The same instance is the object added
     * as the JavaScript bridge and later removed.
     */
    private lateinit var messageHandler: WebMessageHandler
    private val applicationPreferencesViewModel: ApplicationPreferencesViewModel by activityViewModels()
    private val args: ShopWebFragmentArgs by navArgs()
    /**
     * Host of the first URL loaded. updateJSInterface keeps the bridge on this host even when it
     * lies outside the store domain.
     */
    private var shopHost: String? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentShopWebBinding.inflate(inflater, container, false)
        // Bottom navigation visibility comes from the navigation argument, which defaults to
        // hidden.
        applicationPreferencesViewModel.setBottomNavigationVisibility(args.bottomNavVisible)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Needs the binding from onCreateView, and must exist before initWebView registers it as
        // the bridge.
        messageHandler = WebMessageHandler(requireContext(), binding.webShop)
        initWebView()
        setWebViewOnKeyListener()
    }

    private fun initWebView(): WebView {
        with(binding.webShop) {
            with(settings) {
                domStorageEnabled = true
                javaScriptEnabled = true
                loadWithOverviewMode = true
                useWideViewPort = true
                javaScriptCanOpenWindowsAutomatically = true
            }

            webViewClient = object : WebViewClient() {
                private val webScriptBuilder = WebScriptBuilder()

                override fun shouldOverrideUrlLoading(
                    view: WebView,
                    request: WebResourceRequest
                ): Boolean {
                    // Handled URLs return true, so the WebView does not load them. Only main-frame
                    // loads change the bridge, since subframe loads leave the top page in place.
                    val handled = handleUrl(request.url.toString())
                    if (!handled && request.isForMainFrame) {
                        updateJSInterface(request.url.toString())
                    }
                    return handled
                }

                @Deprecated("Deprecated in Java")
                @Suppress("DEPRECATION")
                override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                    // Defers to the default, which lets the WebView load the URL itself.
                    return super.shouldOverrideUrlLoading(view, url)
                }

                private fun handleUrl(url: String): Boolean {
                    // http, https and javascript URLs stay in the WebView. A URL such as "tel:123"
                    // goes on to the activity path below.
                    if (URLUtil.isNetworkUrl(url) || URLUtil.isJavaScriptUrl(url)) {
                        return false
                    }

                    val uri = try {
                        Uri.parse(url)
                    } catch (ignored: Exception) {
                        return false
                    }

                    // Schemes other than intent are offered to any activity through ACTION_VIEW.
                    // If none starts, false lets the WebView try the URL.
                    return when (uri.scheme) {
                        "intent" -> startSchemeIntent(url)
                        else -> try {
                            startActivity(Intent(Intent.ACTION_VIEW, uri))
                            true
                        } catch (ignored: Exception) {
                            false
                        }
                    }
                }

                private fun startSchemeIntent(url: String): Boolean {
                    val intent = try {
                        Intent.parseUri(url, Intent.URI_INTENT_SCHEME)
                    } catch (e: URISyntaxException) {
                        return false
                    }
                    // Requiring BROWSABLE and clearing the component and selector means the parsed
                    // intent can only reach activities that accept links from a browser, not a
                    // component the page names.
                    intent.addCategory(Intent.CATEGORY_BROWSABLE)
                    intent.component = null
                    intent.selector = null
                    try {
                        startActivity(intent!!)
                        return true
                    } catch (ignored: ActivityNotFoundException) {
                        // When no activity takes the intent, its package is opened as a market
                        // details page. With no package, the method returns false.
                        val packageName = intent!!.getPackage()
                        if (!packageName.isNullOrBlank()) {
                            try {
                                startActivity(
                                    Intent(
                                        Intent.ACTION_VIEW,
                                        Uri.parse("market://details?id=$packageName")
                                    )
                                )
                                return true
                            } catch (notFound: ActivityNotFoundException) {
                                return false
                            }
                        }
                    }

                    return false
                }

                override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                    super.onPageStarted(view, url, favicon)

                    // Credentials are injected only into pages served from the shop's own host
                    val host = url?.let { Uri.parse(it).host }
                    if (host != null && isStoreDomain(host)) {
                        view?.evaluateJavascript(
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
            // Registered before the first load so the starting page has the bridge. Later
            // navigations change it through updateJSInterface.
            addJavascriptInterface(messageHandler, "ColoverMessageHandler")

            // The store's host, or the server the api-url setting names (ApiHost).
            val url = Uri.parse(ApiHost.url("https://front.storefront.example")).buildUpon()
                .encodedPath(args.path)
                .build()
                .toString()
            shopHost = Uri.parse(url).host

            binding.webShop.loadUrl(url)

            return this
        }
    }

    // The message handler is reachable only from the store's own pages: the host it loads first, or
    // the store's domain.
    private fun updateJSInterface(url: String) {
        val host = Uri.parse(url).host
        // Adding or removing the bridge applies from the next page load, so callers run this
        // before the navigation happens.
        if (host != null && (host == shopHost || isStoreDomain(host))) {
            binding.webShop.addJavascriptInterface(messageHandler, "ColoverMessageHandler")
        } else {
            binding.webShop.removeJavascriptInterface("ColoverMessageHandler")
        }
    }

    /**
     * Matches the bare domain or any subdomain. "shop.storefront.example" passes, while
     * "badstorefront.example" fails because the suffix includes the leading dot.
     */
    private fun isStoreDomain(host: String) = host == "storefront.example" || host.endsWith(".storefront.example")

    private fun setWebViewOnKeyListener() {
        with(binding.webShop) {
            // Only the key-down of Back is consumed, and only when there is history. The key-up
            // and all other keys return false and go on to default handling.
            setOnKeyListener { _, keyCode, event ->
                if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.action == KeyEvent.ACTION_DOWN) && canGoBack()) {
                    // Going back passes no url through the client, so the bridge follows the page
                    // gone back to here.
                    copyBackForwardList().run { getItemAtIndex(currentIndex - 1) }?.url?.let { updateJSInterface(it) }
                    // The bridge was set from entry currentIndex - 1, which is the page goBack now
                    // shows; at index 2 that is item 1.
                    goBack()
                    true
                } else {
                    false
                }
            }
        }
    }

}
