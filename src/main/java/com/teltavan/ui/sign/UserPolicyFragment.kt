/*
 * Shows a web page whose URL and title arrive through navigation arguments, with a toolbar wired
 * to the nav controller and a progress bar that tracks page loads. onCreateView inflates the
 * binding, and only then does onViewCreated set up the toolbar and the web view, so both helpers
 * depend on the binding already being assigned. The toolbar title also decides which analytics
 * screen name gets reported.
 */
package com.teltavan.ui.sign

import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import com.teltavan.databinding.FragmentUserPolicyBinding
import com.teltavan.util.FirebaseAnalyticsUtil

class UserPolicyFragment : Fragment() {

    /**
     * Assigned in onCreateView; reading it before then throws an uninitialized-property exception.
     */
    private lateinit var loginUserPolicyBinding: FragmentUserPolicyBinding
    private val args: UserPolicyFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        loginUserPolicyBinding = FragmentUserPolicyBinding.inflate(inflater, container, false)
        return loginUserPolicyBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUserPolicyToolbar()
        initUserPolicyWebView()
    }

    private fun initUserPolicyToolbar() {
        val navController = findNavController()
        loginUserPolicyBinding.toolbarUserPolicy.apply {
            // With no openable layout, the up button only pops the back stack, and the fallback
            // listener returns false when there is nothing to pop.
            setupWithNavController(
                navController = navController,
                configuration = AppBarConfiguration.Builder(
                    navController.graph
                ).setOpenableLayout(
                    openableLayout = null
                ).setFallbackOnNavigateUpListener(
                    fallbackOnNavigateUpListener = {
                        false
                    }
                ).build()
            )
            title = args.title

            // Only these three exact titles report a screen name, and any other title logs
            // nothing.
            when (title) {
                "이용약관" -> FirebaseAnalyticsUtil.setCurrentScreen(this@UserPolicyFragment, "utilization_policy_web_view")
                "개인정보처리방침" -> FirebaseAnalyticsUtil.setCurrentScreen(this@UserPolicyFragment, "privacy_policy_web_view")
                "사업자정보조회" -> FirebaseAnalyticsUtil.setCurrentScreen(this@UserPolicyFragment, "business_information_web_view")
            }
        }
    }

    private fun initUserPolicyWebView() {
        loginUserPolicyBinding.webUserPolicy.apply {
            // The client keeps the progress bar visible from the moment a page starts loading
            // until it finishes.
            webViewClient = object : WebViewClient() {
                override fun onPageStarted(webView: WebView?, userPolicyUrl: String?, favicon: Bitmap?) {
                    super.onPageStarted(webView, userPolicyUrl, favicon)
                    loginUserPolicyBinding.progressUserPolicy.visibility = View.VISIBLE
                }

                override fun onPageFinished(webView: WebView?, userPolicyUrl: String?) {
                    super.onPageFinished(webView, userPolicyUrl)
                    loginUserPolicyBinding.progressUserPolicy.visibility = View.GONE
                }
            }
            settings.apply {
                setSupportMultipleWindows(false)
                // JavaScript is on for the loaded page, and overview mode with a wide viewport
                // fits the page to the screen width.
                javaScriptEnabled = true
                loadWithOverviewMode = true
                useWideViewPort = true
            }
            // Loading starts only after the client is set, so onPageStarted fires and shows the
            // progress bar for this first page too.
            loadUrl(args.url)
        }
    }

}
