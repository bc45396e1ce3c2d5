/*
 * Retrofit endpoints for signing in. One exchanges a native LoginToken for credentials, the other
 * refreshes them for a given auth id, and both send an explicit User-Agent header.
 */
package com.teltavan.api

import com.teltavan.data.login.OAuthRefreshBody
import com.teltavan.data.user_account.LoginCredentialData
import com.teltavan.data.user_account.LoginToken
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path

interface SignAPI {
    @POST("/oauth/0/native-token")
    suspend fun postOAuthNativeToken(
        @Header("User-Agent") userAgent: String,
        @Body loginToken: LoginToken,
    ): LoginCredentialData

    /**
     * The authId argument fills the {auth-id} path segment.
     */
    @POST("/oauth/{auth-id}/refresh")
    suspend fun postOAuthRefresh(
        @Header("User-Agent") userAgent: String,
        @Body refresh: OAuthRefreshBody,
        @Path("auth-id") authId: String,
    ): LoginCredentialData
}
