package com.teltavan.util

import android.content.Context
import com.teltavan.data.oauth.OAuthCredentialResponse
import java.security.MessageDigest

/**
 * Signs the token refresh request and keeps the credentials the oauth server issues.
 */
object SignatureUtil {

    /**
     * The nonce of one refresh request: the current time in milliseconds.
     */
    fun getCurrent(): String = System.currentTimeMillis().toString()

    /**
     * SHA-256 (hex) over the nonce and the account's ids, joined by ":", so that the server can
     * check the request against the account it knows.
     */
    fun generateSignature(
        current: String,
        accountId: String,
        identityId: String,
        storeUID: String,
        appVersion: String,
        authId: String
    ): String {
        val message = listOf(current, accountId, identityId, storeUID, appVersion, authId).joinToString(":")
        return MessageDigest.getInstance("SHA-256").digest(message.toByteArray(Charsets.UTF_8))
            .joinToString("") { "%02x".format(it) }
    }

    /**
     * Stores the ids, identity token and AWS keys of the response where the API clients, the
     * refresh worker and the web views read them.
     */
    fun updateOAuthCredentialPreference(context: Context, response: OAuthCredentialResponse) {
        val prefs = AccountPreferenceUtil(context)
        prefs.setString("authId", response.authId)
        prefs.setString("accountId", response.accountId)
        prefs.setString("identityId", response.identityId)
        prefs.setString("identityToken", response.identityToken)
        prefs.setString("access", response.credential.accessKeyId)
        prefs.setString("security", response.credential.secretKey)
        prefs.setString("session", response.credential.sessionToken)
        prefs.setString("AWSExpiration", response.credential.expiration)
        AppInfoPreferenceUtil(context).setString("identityToken", response.identityToken)
    }
}
