/*
 * Connects a WebView page to native actions: the page calls receiveWebMessage with a JSON string,
 * Gson decodes it into a WebMessage, and its type string picks a handler. Handlers can navigate
 * with the view's NavController on the lifecycle scope's main dispatcher, open a URL through an
 * intent, or log analytics. Others run a WebScriptBuilder script in the page and then reply with
 * an AppMessage, sent as a DOM CustomEvent. The isLoading and isScrollEnd flags are per-instance
 * state that lasts across messages.
 */
package com.teltavan.ui.home.magazine

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.webkit.JavascriptInterface
import android.webkit.WebView
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.navigation.findNavController
import com.teltavan.R
import com.teltavan.data.app_message.AppMessage
import com.teltavan.data.app_message.AppMessageType
import com.teltavan.data.web_message.OnScrollEvent
import com.teltavan.data.web_message.RouteOfflineReservation
import com.teltavan.data.web_message.SetCanGoBack
import com.teltavan.data.web_message.WebMessage
import com.teltavan.data.web_message.WebMessageDeserializer
import com.teltavan.util.LoadingDialog
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.analytics.ktx.logEvent
import com.google.firebase.ktx.Firebase
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber

private const val LOG_TAG = "WebMessageHandler"

class WebMessageHandler(
    private val context: Context,
    private val webView: WebView
) {
    /**
     * Looked up once, at construction. If the WebView has no lifecycle owner in its view tree yet,
     * this stays null and the navigation handlers do nothing for this instance's whole life.
     */
    private val lifecycleOwner = webView.findViewTreeLifecycleOwner()
    private val loadingDialog = LoadingDialog(context)
    /**
     * Makes showLoader and hideLoader idempotent, so the dialog is started or stopped once per
     * change of state.
     */
    private var isLoading = false
    /**
     * Latches on the first scroll at or past 90 percent, so the scroll-end event is logged at most
     * once per instance.
     */
    private var isScrollEnd = false
    private val webScriptBuilder = WebScriptBuilder()

    /**
     * Invoked from page JavaScript on a background thread, not the main thread, so UI work below
     * is posted to the WebView or launched on Dispatchers.Main.
     */
    @JavascriptInterface
    fun receiveWebMessage(rawMessage: String) {
        val message = parseWebMessage(rawMessage)
        Timber.tag(LOG_TAG).i("receiveWebMessage() - Message: $message")
        // Unknown types hit the empty else branch. For known types the deserializer must yield the
        // matching payload class, or the cast throws.
        when(message.type) {
            "RouteOfflineReservation" -> {
                routeOfflineReservation(message.data as RouteOfflineReservation)
            }
            "PopWebView" -> {
                popWebView()
            }
            "RouteTemperatureTest" -> {
                routeTemperatureTest()
            }
            "RouteColorTest" -> {
                routeColorTest()
            }
            "SyncCredential" -> {
                syncCredential()
            }
            "SetCanGoBack" -> {
                setCanGoBack(message.data as SetCanGoBack)
            }
            "OnScroll" -> {
                onScroll(message.data as OnScrollEvent)
            }
            "SyncDeviceInfo" -> {
                syncDeviceInfo()
            }
            else -> {}
        }
    }

    /**
     * A new Gson with WebMessageDeserializer registered for WebMessage is built on every call.
     */
    private fun parseWebMessage(rawMessage: String): WebMessage<*> {
        val gson = GsonBuilder()
            .registerTypeAdapter(WebMessage::class.java, WebMessageDeserializer())
            .create()
        return gson.fromJson(rawMessage, WebMessage::class.java)
    }

    private fun setCanGoBack(data: SetCanGoBack) {
        Timber.d("setCanGoBack ${data.canGoBack}")
    }

    private fun showLoader() {
        if (isLoading) {
            return
        }
        isLoading = true
        loadingDialog.start()
    }

    private fun hideLoader() {
        if (!isLoading) {
            return
        }
        isLoading = false
        loadingDialog.stop()
    }

    private fun syncDeviceInfo() {
        // post moves evaluateJavascript onto the UI thread. The reply runs in the first script's
        // callback, so the page gets SuccessSetDeviceInfo only after the window globals are set.
        webView.post {
            webView.evaluateJavascript(
                "javascript:(function(window) { ${ webScriptBuilder.appInfoScript }})(window)"
            ) {
                webView.evaluateJavascript(sendAppMessage(AppMessage(AppMessageType.SuccessSetDeviceInfo, webScriptBuilder.appInfo)), null)
            }
        }
    }

    private fun syncCredential() {
        // Same order as syncDeviceInfo: credentials go into localStorage first, then
        // SuccessSyncCredential is sent without a payload.
        webView.post {
            webView.evaluateJavascript(
                "javascript:(function(window) { ${ webScriptBuilder.credentialScript }})(window)"
            ) {
                webView.evaluateJavascript(sendAppMessage(AppMessage(AppMessageType.SuccessSyncCredential)), null)
            }
        }
    }

    private fun popWebView() {
        Timber.tag(LOG_TAG).i("popWebView()")

        // The launch is skipped when lifecycleOwner is null, so the back stack is left unchanged.
        lifecycleOwner?.lifecycleScope?.launch(Dispatchers.Main) {
            webView.findNavController().popBackStack()
        }
    }

    private fun onScroll(scrollEvent: OnScrollEvent) {
        // For example, 89.9 returns early, 90 logs once, and a later 95 returns because
        // isScrollEnd is already true.
        if (scrollEvent.scrollPercentage < 90f || isScrollEnd) {
            return
        }
        isScrollEnd = true
        Firebase.analytics.logEvent("magazine_scroll_end") {
            param("url", scrollEvent.url)
        }
    }

    private fun routeColorTest() {
        lifecycleOwner?.lifecycleScope?.launch(Dispatchers.Main) {
            webView.findNavController().navigate(
                R.id.action_global_webNavColorTest
            )
        }
    }

    private fun routeTemperatureTest() {
        lifecycleOwner?.lifecycleScope?.launch(Dispatchers.Main) {
            webView.findNavController().navigate(
                R.id.action_global_webNavTemperatureTest
            )
        }
    }

    private fun routeOfflineReservation(
        routeOfflineReservation: RouteOfflineReservation
    ) {
        // ACTION_VIEW with the URL the page supplied lets the system choose which app opens it.
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse(routeOfflineReservation.url)
        context.startActivity(intent)
    }

    /**
     * Builds only the script text, and callers evaluate it. The Gson JSON is placed as an object
     * literal in the event's detail.
     */
    private fun sendAppMessage(message: AppMessage): String {
        val payload = Gson().toJson(message)
        Timber.d("WebMessageHandler sendAppMessage: $payload")
        return """
            // NOTE: to avoid duplicated event
            document.dispatchEvent(new CustomEvent("AppMessage", { detail: $payload }));
        """.trimIndent()
    }
}
