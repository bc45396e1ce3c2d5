package com.teltavan.data.oauth

import com.google.gson.annotations.SerializedName

/**
 * Google's answer to exchanging a server auth code.
 */
data class GoogleOAuthResponse(
    @SerializedName("access_token") val accessToken: String,
    @SerializedName("refresh_token") val refreshToken: String?
)
