package com.teltavan.data.oauth

import com.google.gson.annotations.SerializedName

/**
 * 네이티브 OAuth 토큰 요청 Body
 */
data class OAuthNativeTokenBody(
    @SerializedName("provider") val provider: String,
    @SerializedName("platform") val platform: String = "android",
    @SerializedName("accessToken") val accessToken: String,
    @SerializedName("refreshToken") val refreshToken: String?,
)
