// Stand-in for the Kakao SDK's UserApiClient (Kakao login is not served here): login hands back a token
// built from the request and the device's stand-in account (system property stubs.signin.account, default
// "tester"), which the backend stand-in signs in as user "kakao:<account>"; logout always succeeds.
package com.kakao.sdk.user

import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import com.kakao.sdk.auth.model.OAuthToken
import com.kakao.sdk.auth.model.Prompt
import com.kakao.sdk.common.model.ClientError
import com.kakao.sdk.common.model.ClientErrorCause
import com.kakao.sdk.user.model.Account
import com.kakao.sdk.user.model.User

class UserApiClient private constructor() {

    private val main = Handler(Looper.getMainLooper())

    /** The signed-in stand-in account, null when signed out. */
    private var account: String? = null

    /** KakaoTalk login needs the KakaoTalk app on the device. */
    fun isKakaoTalkLoginAvailable(context: Context): Boolean =
        context.packageManager.queryIntentActivities(
            Intent(Intent.ACTION_MAIN).setPackage(KAKAO_TALK_PACKAGE), 0
        ).isNotEmpty()

    fun loginWithKakaoTalk(context: Context, callback: (token: OAuthToken?, error: Throwable?) -> Unit) {
        if (!isKakaoTalkLoginAvailable(context)) {
            main.post { callback(null, ClientError(ClientErrorCause.NotSupported, "KakaoTalk is not installed")) }
            return
        }
        login("talk", callback)
    }

    fun loginWithKakaoAccount(
        context: Context,
        prompts: List<Prompt>? = null,
        callback: (token: OAuthToken?, error: Throwable?) -> Unit
    ) {
        login(if (prompts.isNullOrEmpty()) "account" else "account-" + prompts.joinToString("-") { it.name.lowercase() }, callback)
    }

    private fun login(route: String, callback: (token: OAuthToken?, error: Throwable?) -> Unit) {
        val account = System.getProperty(ACCOUNT_PROPERTY, DEFAULT_ACCOUNT)!!
        val issued = OAuthToken(
            accessToken = "kakao:$account:$route:${System.currentTimeMillis()}",
            refreshToken = "kakao:$account:refresh"
        )
        this.account = account
        main.post { callback(issued, null) }
    }

    fun me(callback: (user: User?, error: Throwable?) -> Unit) {
        val current = account
        main.post {
            if (current == null) {
                callback(null, ClientError(ClientErrorCause.TokenNotFound, "no signed-in account"))
            } else {
                callback(User(kakaoAccount = Account(email = "$current@kakao.example")), null)
            }
        }
    }

    fun logout(callback: (error: Throwable?) -> Unit) {
        account = null
        main.post { callback(null) }
    }

    companion object {
        private const val KAKAO_TALK_PACKAGE = "com.kakao.talk"
        private const val ACCOUNT_PROPERTY = "stubs.signin.account"
        private const val DEFAULT_ACCOUNT = "tester"

        val instance: UserApiClient by lazy { UserApiClient() }
    }
}
