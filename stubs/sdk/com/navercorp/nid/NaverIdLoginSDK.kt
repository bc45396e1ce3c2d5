// Stand-in for the Naver login SDK's NaverIdLoginSDK (Naver login is not served here): authenticate issues
// tokens built from the request and the device's stand-in account (system property stubs.signin.account,
// default "tester"), which the backend stand-in signs in as user "naver:<account>", then runs the sign-in
// screen (NaverSignInActivity), which answers RESULT_OK; logout always succeeds.
package com.navercorp.nid

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import com.navercorp.nid.oauth.NidOAuthErrorCode

object NaverIdLoginSDK {

    private var accessToken: String? = null
    private var refreshToken: String? = null
    private var lastErrorCode = NidOAuthErrorCode.NONE
    private var lastErrorDescription: String? = null

    fun authenticate(context: Context, launcher: ActivityResultLauncher<Intent>) {
        val account = System.getProperty("stubs.signin.account", "tester")!!
        accessToken = "naver:$account:access:${System.currentTimeMillis()}"
        refreshToken = "naver:$account:refresh"
        lastErrorCode = NidOAuthErrorCode.NONE
        lastErrorDescription = null
        launcher.launch(Intent(context, NaverSignInActivity::class.java))
    }

    fun getLastErrorCode(): NidOAuthErrorCode = lastErrorCode

    fun getLastErrorDescription(): String? = lastErrorDescription

    fun getAccessToken(): String? = accessToken

    fun getRefreshToken(): String? = refreshToken

    fun logout() {
        accessToken = null
        refreshToken = null
    }
}
