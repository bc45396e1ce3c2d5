package com.teltavan.api

import com.teltavan.data.oauth.GoogleOAuthResponse
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface GoogleAPI {

    /**
     * Exchanges the server auth code from Google Sign-In for Google's access and refresh tokens.
     */
    @FormUrlEncoded
    @POST("/oauth2/v4/token")
    suspend fun postGoogleOAuthToken(
        @Field("client_id") clientId: String,
        @Field("client_secret") clientSecret: String,
        @Field("code") code: String,
        @Field("grant_type") grantType: String = "authorization_code"
    ): GoogleOAuthResponse
}
