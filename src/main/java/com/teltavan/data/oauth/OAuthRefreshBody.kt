package com.teltavan.data.oauth

import com.google.gson.annotations.SerializedName

/**
 * OAuth 토큰 갱신 요청 Body
 */
data class OAuthRefreshBody(
    @SerializedName("current") val current: String,
    @SerializedName("signature") val signature: String,
    @SerializedName("userAgent") val userAgent: String,
    @SerializedName("version") val version: String,
)
