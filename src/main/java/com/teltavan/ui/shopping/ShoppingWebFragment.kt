/*
 * Hosts the in-app shopping page in a WebView and sets it up only after the shared MainViewModel
 * reports the account as updated. Each true value from isAccountUpdated configures the WebView and
 * loads a first page. It also installs back-key handling that walks the page history and records a
 * tab touch count. The page loaded is the productUrl navigation argument when given, otherwise the
 * account's shop URL, otherwise a fixed default shopping address.
 */
package com.teltavan.ui.shopping

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.WebView
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.navArgs
import com.teltavan.databinding.FragmentShoppingWebBinding
import com.teltavan.main.MainActivity
import com.teltavan.main.MainViewModel
import com.teltavan.ui.home.magazine.WebMessageHandler
import com.teltavan.util.FirebaseAnalyticsUtil
import timber.log.Timber

class ShoppingWebFragment : Fragment() {

    private lateinit var shoppingWebBinding: FragmentShoppingWebBinding
    private val mainViewModel: MainViewModel by activityViewModels()
    private val args: ShoppingWebFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        shoppingWebBinding = FragmentShoppingWebBinding.inflate(inflater, container, false)
        // The screen name is logged as soon as the view is built, before the account check below.
        FirebaseAnalyticsUtil.setCurrentScreen(this, "shopping_web_view")

        return shoppingWebBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The observer is tied to the view lifecycle; false values are ignored and setup runs
        // again on every true value.
        mainViewModel.isAccountUpdated().observe(viewLifecycleOwner) {
            if (!it) {
                return@observe
            }

            /* 쇼핑하기 WebView 설정 */
            initShoppingWebView()
            /* 백 스택 설정 */
            setWebViewOnKeyListener()
            mainViewModel.sendTabTouchCountToFirebase("Shopping")
        }
    }



    @SuppressLint("SetJavaScriptEnabled")
    private fun initShoppingWebView() {

        // DOM storage and JavaScript serve the page scripts and the bridge below; overview mode
        // with a wide viewport fits the page width to the screen.
        with(shoppingWebBinding.webView) {
            settings.domStorageEnabled = true
            settings.javaScriptEnabled = true
            settings.loadWithOverviewMode = true
            settings.useWideViewPort = true

            webViewClient = ShoppingWebViewClient()
            webChromeClient = ShoppingWebViewChromeClient()

            // Page scripts reach the handler under the name ColoverMessageHandler, and the handler
            // receives this WebView as well as the context.
            addJavascriptInterface(
                WebMessageHandler(requireContext(), this),
                "ColoverMessageHandler"
            )

            // A product the caller names opens on its own page instead of the shop's.
            args.productUrl?.let { loadUrl(it); return }

            // The three checks below cover every case: no useShop flag, useShop without shopUrl,
            // and both set; only the last loads the account's URL.
            if (mainViewModel.account.extra?.useShop == null) {
                // 서버에서 연동할 수 없는 경우에 대한 처리
                // default로 쇼핑 url을 loading.
                loadUrl("https://web.beautyapp.example/shopping")
            }

            if (mainViewModel.account.extra?.useShop != null &&
                mainViewModel.account.extra?.shopUrl == null
            ) {
                // 서버에서 연동할 수 없는 경우에 대한 처리
                // default로 쇼핑 url을 loading.
                loadUrl("https://web.beautyapp.example/shopping")
            }

            if (mainViewModel.account.extra?.useShop != null &&
                mainViewModel.account.extra?.shopUrl != null
            ) {
                // 정상적으로 url 연동이 가능한 경우에 대한 처리
                loadUrl("${mainViewModel.account.extra?.shopUrl}")
            }

        }
    }

    /* 소셜로그인 플랫폼 확인 */
    private fun checkSocialLoginPlatform(webView: WebView) {
        // The default string "null" matches no branch, so an unset provider runs no script.
        val provider = MainActivity.prefs.getString("provider", "null")

        when (provider) {
            // 네이버
            "naver" -> {
                webView.evaluateJavascript(
                    "jQuery(document.getElementsByClassName(\"btn btn-naver blocked\")).get(0).click();",
                    null
                )
            }
            // 카카오
            "kakao" -> {
                webView.evaluateJavascript(
                    "jQuery(document.getElementsByClassName(\"btn btn-kakao blocked\")).get(0).click();",
                    null
                )
            }
            // 구글
            "google" -> {
                webView.evaluateJavascript(
                    "jQuery(document.getElementsByClassName(\"btn btn-google blocked holder\")).get(0).click();",
                    null
                )
            }
        }
    }


    /**
     * Turns on cookie acceptance and flushes, then takes the first name=value pair stored for the
     * login address and sets its value part back on that address.
     */
    private fun setCookie() {
        val cm = CookieManager.getInstance()
        cm.setAcceptCookie(true)
        cm.flush()
        val cookies = CookieManager.getInstance().getCookie("https://store.beautyapp.example/login")
        val list = cookies.split(";")[0].split("=")
        CookieManager.getInstance()
            .setCookie("https://store.beautyapp.example/login", list[1])
        Timber.d(CookieManager.getInstance().getCookie("https://store.beautyapp.example/login"))
    }

    private fun setWebViewOnKeyListener() {
        // Only a back key-down with page history left is consumed; any other key passes on to the
        // normal back handling.
        shoppingWebBinding.webView.setOnKeyListener { view, keyCode, event ->
            if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.action == KeyEvent.ACTION_DOWN) && (shoppingWebBinding.webView.canGoBack())) {
                shoppingWebBinding.webView.goBack()
                return@setOnKeyListener true
            }
            return@setOnKeyListener false
        }
    }
}
