/*
 * Exchanges a native login token for credentials and refreshes those credentials; both calls take
 * the User-Agent header value from the caller.
 */
package com.teltavan.api

import com.teltavan.data.oauth.OAuthCredentialResponse
import com.teltavan.data.oauth.OAuthNativeTokenBody
import com.teltavan.data.oauth.OAuthRefreshBody
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path

interface OAuthAPI {

    @POST("/v1/oauth/0/native-token")
    suspend fun postOAuthNativeToken(
        @Header("User-Agent") userAgent: String,
        @Body body: OAuthNativeTokenBody
    ): OAuthCredentialResponse


    /**
     * The refresh also needs the auth id in the path and an identity token in the X-Lemon-Identity
     * header.
     */
    @POST("/v1/oauth/{auth-id}/refresh")
    suspend fun postOAuthRefresh(
        @Path("auth-id") authId: String,
        @Header("User-Agent") userAgent: String,
        @Header("X-Lemon-Identity") identityToken: String,
        @Body body: OAuthRefreshBody
    ): OAuthCredentialResponse

}
