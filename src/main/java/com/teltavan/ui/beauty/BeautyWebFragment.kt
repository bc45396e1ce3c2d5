/*
 * Shows beauty web pages in a WebView once the shared MainViewModel reports the account as
 * updated. Setup attaches settings, both clients, a back-key handler and the message bridge, and
 * only then loads the account's beauty link or a default page. On each page start, credential and
 * app-info scripts are injected only for the service's own host. The bridge is added or removed as
 * main-frame navigations and back presses change the host. File uploads open an image picker, and
 * onActivityResult hands the chosen Uri to the callback the WebView supplied.
 */
package com.teltavan.ui.beauty

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.teltavan.databinding.FragmentBeautyWebBinding
import com.teltavan.main.MainViewModel
import com.teltavan.ui.home.magazine.WebMessageHandler
import com.teltavan.ui.home.magazine.WebScriptBuilder
import com.teltavan.util.FirebaseAnalyticsUtil
import timber.log.Timber

class BeautyWebFragment : Fragment() {
  companion object {
    /**
     * The same request code is matched in onActivityResult to route the picker result.
     */
    private const val PICK_IMAGE = 1111
  }

  private lateinit var beautyWebBinding: FragmentBeautyWebBinding
  /**
   * Set in onShowFileChooser and cleared once onActivityResult delivers a value.
   */
  private var mFileChooserCallback: ValueCallback<Array<Uri>>? = null
  /**
   * Null until addWebViewJavaScriptInterface runs, and while it is null updateJSInterface returns
   * at once.
   */
  private var messageHandler: WebMessageHandler? = null
  private val mainViewModel: MainViewModel by activityViewModels()

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    beautyWebBinding = FragmentBeautyWebBinding.inflate(inflater, container, false)
    FirebaseAnalyticsUtil.setCurrentScreen(this, "beauty_web_view")

    return beautyWebBinding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // Each true value runs the whole setup again and reloads the page, while false does nothing.
    mainViewModel.isAccountUpdated.observe(viewLifecycleOwner, { isUpdated ->
      if (isUpdated) {
        initBeautyWebView()
      }
    })
  }

  /**
   * Every client, listener and interface is attached before loadWebViewUrl, so the first page
   * already gets the injection and, if it is the service's own, the JavaScript bridge.
   */
  private fun initBeautyWebView() {
    setWebViewSettings()
    setWebViewClient()
    setWebChromeClient()
    setWebViewOnKeyListener()
    addWebViewJavaScriptInterface()

    loadWebViewUrl()
  }

  private fun setWebViewSettings(): WebSettings {
    val webSettings = beautyWebBinding.webBeauty.settings

    webSettings.apply {
      domStorageEnabled = true
      // The injected scripts and the bridge both depend on JavaScript being enabled.
      javaScriptEnabled = true
      loadWithOverviewMode = true
      useWideViewPort = true
    }

    return webSettings
  }

  private fun setWebViewClient() {
    beautyWebBinding.webBeauty.webViewClient = object : WebViewClient() {
      // One builder per client, reused for every page start.
      private val webScriptBuilder = WebScriptBuilder()

      override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)

        // Credentials and app info are injected only into the service's own pages
        if (!isServiceUrl(url)) {
          return
        }

        // Both scripts run inside a single function that receives window, and the null callback
        // means the result is ignored.
        view?.evaluateJavascript(
          """
                            javascript:(function(window) {
                                ${webScriptBuilder.credentialScript}
                                ${webScriptBuilder.appInfoScript}
                            })(window)
                        """.trimIndent(), null)
      }

      override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        val url = request?.url?.toString()
        // Subframe requests leave the bridge as it is. Returning the default result lets the
        // WebView load the URL itself.
        if (request?.isForMainFrame == true && url != null) {
          updateJSInterface(url)
        }
        return super.shouldOverrideUrlLoading(view, request)
      }
    }
  }

  private fun isServiceUrl(url: String?): Boolean {
    val host = url?.let { Uri.parse(it).host }?.lowercase() ?: return false
    return host == "app-vendor.example" || host.endsWith(".app-vendor.example")
  }

  // The message handler is reachable only from the service's own pages.
  private fun updateJSInterface(url: String) {
    val handler = messageHandler ?: return
    if (isServiceUrl(url)) {
      beautyWebBinding.webBeauty.addJavascriptInterface(handler, "ColoverMessageHandler")
    } else {
      beautyWebBinding.webBeauty.removeJavascriptInterface("ColoverMessageHandler")
    }
  }

  private fun setWebChromeClient() {
    beautyWebBinding.webBeauty.webChromeClient = object : WebChromeClient() {
      override fun onShowFileChooser(
        webView: WebView?, filePathCallback: ValueCallback<Array<Uri>>?,
        fileChooserParams: FileChooserParams?,
      ): Boolean {
        // Exceptions are only logged, and true is still returned.
        try {
          mFileChooserCallback = filePathCallback

          takePicture()
        } catch (e: Exception) {
          Timber.e(e)
        }

        // Returning true tells the WebView that this app handles the chooser.
        return true
      }

      private fun takePicture() {
        Intent(Intent.ACTION_GET_CONTENT).apply {
          addCategory(Intent.CATEGORY_OPENABLE)
          type = "image/*"
        }.also {
          // Because this is the fragment's startActivityForResult, the result arrives in this
          // fragment's onActivityResult.
          startActivityForResult(Intent.createChooser(it, ""), PICK_IMAGE)
        }
      }
    }
  }

  private fun setWebViewOnKeyListener() {
    val webBeauty = beautyWebBinding.webBeauty
    // Only a back key-down with history available is consumed; every other key event returns false
    // and passes on.
    webBeauty.setOnKeyListener { _, keyCode, event ->
      if ((keyCode == KeyEvent.KEYCODE_BACK) && event.action == KeyEvent.ACTION_DOWN && webBeauty.canGoBack()) {
        // Going back passes no url through the client, so the bridge follows the page gone back
        // to here.
        webBeauty.copyBackForwardList().run { getItemAtIndex(currentIndex - 1) }?.url?.let { updateJSInterface(it) }
        webBeauty.goBack()
        return@setOnKeyListener true
      }

      return@setOnKeyListener false
    }
  }

  private fun addWebViewJavaScriptInterface() {
    val webBeauty = beautyWebBinding.webBeauty
    // The service's pages loaded in this WebView can call the handler under the name
    // "ColoverMessageHandler"; updateJSInterface takes it from other hosts' pages.
    messageHandler = WebMessageHandler(requireContext(), webBeauty)
    // Added before any page loads. If the start URL is on another host, loadWebViewUrl removes it
    // through updateJSInterface.
    webBeauty.addJavascriptInterface(messageHandler!!,
      "ColoverMessageHandler")
  }

  private fun loadWebViewUrl() {
    val webBeauty = beautyWebBinding.webBeauty
    // Falls back to the default page when extra or useBeauty is null.
    val userBeautyProfileLink = mainViewModel.account.extra?.useBeauty

    if (userBeautyProfileLink != null) {
      updateJSInterface(userBeautyProfileLink)
      webBeauty.loadUrl(userBeautyProfileLink)
      return
    }

    // The default host "web.app-vendor.example" passes isServiceUrl, so the handler added earlier
    // stays in place.
    webBeauty.loadUrl(
      "https://web.app-vendor.example/beauty")
  }

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)

    when (requestCode) {
      PICK_IMAGE -> {
        // A cancelled pick or an empty result passes null to onReceiveValue. Clearing the field
        // afterwards stops a later result from reaching a used callback.
        mFileChooserCallback?.onReceiveValue(data?.data?.let { arrayOf(it) })
        mFileChooserCallback = null
      }
    }
  }
}
