/*
 * Exposes methods that page JavaScript can call. Through them the page reads the stored id and pw,
 * reports a login flag, and saves the platform to the app's preferences.
 */
package com.teltavan.ui.shopping

import android.content.Context
import android.webkit.JavascriptInterface
import com.teltavan.main.MainActivity
import timber.log.Timber

class WebAppInterface(private val context: Context) {

    /**
     * The page reads id and pw through getUserID and getUserPW. They stay at their initial values
     * until the host code assigns them.
     */
    var id: String = ""
    var pw: String = ""

    var guest: Boolean = false

    @JavascriptInterface
    fun setPlatform(platform: String) {
        Timber.d(platform)
        // The value is stored under the "provider" preference key as given, replacing any earlier
        // value.
        MainActivity.prefs.setString("provider", platform)
    }

    @JavascriptInterface
    fun getUserID(): String {
        return id
    }

    @JavascriptInterface
    fun getUserPW(): String {
        return pw
    }

    @JavascriptInterface
    fun loginCheck(check: Boolean) {
        // guest is set to whatever value the page passes.
        guest = check
    }
}
