/*
 * Decides which WebView navigations stay in the view and which go to other apps. Addresses
 * starting with http or javascript load in the same view. Intent and kakaotalk links become
 * intents through getStartSchemeIntent. Ispmobile links open their app or a fixed store listing,
 * and any other scheme goes to whatever activity handles ACTION_VIEW.
 */
package com.teltavan.ui.shopping

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import java.net.URISyntaxException

open class TeltavanWebViewClient(private val context: Context) : WebViewClient() {

    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        val url = request?.url.toString()

        // The https check is covered by http, because every https address starts with http.
        if (!(url.startsWith("http") || url.startsWith("https") || url.startsWith("javascript"))) {
            val uri = try {
                Uri.parse(url)
            } catch (e: Exception) {
                return false
            }

            when (uri.scheme) {
                /* 새로운 인텐트로 넘어가는 경우 */
                "intent" -> {
                    getStartSchemeIntent(url)

                    // Returning true keeps the WebView from loading the link itself, even if no
                    // app could be started.
                    return true
                }
                /* 카카오톡으로 넘어가느 경우 */
                "kakaotalk" -> {
                    getStartSchemeIntent(url)

                    return true
                }
                /* 모바일 ISP 실행하는 경우 */
                "ispmobile" -> {
                    try {
                        val intent = Intent(Intent.ACTION_VIEW, uri)
                        context.startActivity(intent)
                    } catch (e: ActivityNotFoundException) {
                        // With no app installed to handle the link, a fixed store listing opens
                        // instead; if that also fails, the error is swallowed.
                        try {
                            context.startActivity(
                                Intent(
                                    Intent.ACTION_VIEW, Uri.parse("market://details?id=" + "kvp.jjy.MispAndroid320")
                                )
                            )
                        } catch (e: ActivityNotFoundException) {
                        }
                    }

                    return true
                }
            }
            /* 그 밖의 스킴은 외부 앱으로 실행 */
            return try {
                val launchIntent = Intent(Intent.ACTION_VIEW, uri)
                context.startActivity(launchIntent)
                true
            } catch (e: Exception) {
                false
            }
        }

        /* 링크타고 다른 페이지로 넘어가는 경우 */
        view!!.loadUrl(url)

        return false
    }

    private fun getStartSchemeIntent(url: String): Boolean {
        val parsedIntent = try {
            Intent.parseUri(url, Intent.URI_INTENT_SCHEME)
        } catch (e: URISyntaxException) {
            return false
        }

        // Marking the intent browsable and clearing component and selector limit it to activities
        // that accept web links, not a component the link names directly.
        parsedIntent.addCategory(Intent.CATEGORY_BROWSABLE)
        parsedIntent.component = null
        parsedIntent.selector = null

        try {
            context.startActivity(parsedIntent)

            return true
        } catch (e: ActivityNotFoundException) {
            // When the target app is missing, the package named in the link decides whether a
            // store page can be opened.
            val packageName = parsedIntent.`package`

            if (packageName.isNullOrBlank()) {
                return false
            } else {
                try {
                    context.startActivity(
                        Intent(
                            Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)
                        )
                    )
                } catch (e: ActivityNotFoundException) {
                    return false
                }

                return true
            }
        }
    }
}
