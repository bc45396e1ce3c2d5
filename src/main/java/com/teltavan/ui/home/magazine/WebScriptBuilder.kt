/*
 * Reads app and credential values from the preferences held on MainActivity and turns them into
 * JavaScript for a WebView page. Each public getter first re-reads preferences into its private
 * lateinit field, then returns or formats it. As a result, values come from preferences on every
 * access, and the lateinit fields are set before any read. appInfoScript sets one window global
 * per AppInfo field, and credentialScript copies the WebViewOauth fields into localStorage.
 */
package com.teltavan.ui.home.magazine

import com.teltavan.data.web_message.AppInfo
import com.teltavan.data.web_message.WebViewOauth
import com.teltavan.main.MainActivity
import com.google.gson.Gson

class WebScriptBuilder {
    private lateinit var storedWebViewOauth: WebViewOauth
    private lateinit var storedAppInfo: AppInfo

    private fun syncAppInfo() {
        // Missing keys fall back to an empty string, except language, which falls back to "ko".
        val deviceToken = MainActivity.prefs.getString("deviceToken", "")
        val deviceId = MainActivity.prefs.getString("deviceId", "")
        val currentLanguage = MainActivity.appInfoPrefs.getString("language", "ko")

        // The arguments are positional, so their order must match the AppInfo constructor that
        // appInfoScript reads from.
        storedAppInfo = AppInfo(
            "aos",
            "colover",
            "prod",
            deviceToken,
            deviceId,
            "3.8.6",
            "",
            false,
            "",
            currentLanguage
        )
    }

    /**
     * Every key is re-read on each access, so a credential change in preferences shows up in the
     * next credentialScript.
     */
    private fun syncWebViewOauth() {
        val session = MainActivity.prefs.getString("session", "")
        val access = MainActivity.prefs.getString("access", "")
        val security = MainActivity.prefs.getString("security", "")
        val awsExpiration = MainActivity.prefs.getString("AWSExpiration", "")
        val authId = MainActivity.prefs.getString("authId", "")
        val accountId = MainActivity.prefs.getString("accountId", "")
        val identityId = MainActivity.prefs.getString("identityId", "")
        val identityToken = MainActivity.prefs.getString("identityToken", "")

        storedWebViewOauth = WebViewOauth(
            authId,
            accountId,
            identityId,
            identityToken,
            session,
            access,
            security,
            awsExpiration
        )
    }

    val appInfo: AppInfo
        get() {
            syncAppInfo()
            return storedAppInfo
        }

    val webViewOauth: WebViewOauth
        get() {
            syncWebViewOauth()
            return storedWebViewOauth
        }

    val appInfoScript: String
        get() {
            syncAppInfo()

            // Every global is written as a JS string. For example, shouldUpdate false becomes
            // window.COLOVER_APP_SHOULD_UPDATE = "false", and with no stored token the device
            // token is "".
            return """
            window.COLOVER_APP_PLATFORM = "${this.storedAppInfo.platform}";
            window.COLOVER_APP_APPLICATION = "${this.storedAppInfo.application}";
            window.COLOVER_APP_STAGE = "${this.storedAppInfo.stage}";
            window.COLOVER_APP_DEVICE_TOKEN = "${this.storedAppInfo.deviceToken}";
            window.COLOVER_APP_DEVICE_ID = "${this.storedAppInfo.deviceId}";
            window.COLOVER_APP_CURRENT_VERSION = "${this.storedAppInfo.currentVersion}";
            window.COLOVER_APP_LATEST_VERSION = "${this.storedAppInfo.latestVersion}";
            window.COLOVER_APP_SHOULD_UPDATE = "${this.storedAppInfo.shouldUpdate}";
            window.COLOVER_APP_INSTALL_ID = "${this.storedAppInfo.installId}";
            window.COLOVER_APP_CURRENT_LANGUAGE = "${this.storedAppInfo.language}";
        """
        }

    /**
     * Serializes WebViewOauth with Gson into an object literal and stores each entry in
     * localStorage under the name Gson emits. By default Gson omits null fields, so null values
     * never reach localStorage.
     */
    val credentialScript: String
        get() = "Object.entries(${Gson().toJson(this.webViewOauth)}).forEach(([key, value]) => localStorage.setItem(key, value));"

}
