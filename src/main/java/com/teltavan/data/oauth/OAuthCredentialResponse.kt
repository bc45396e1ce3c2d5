package com.teltavan.data.oauth

import com.google.gson.annotations.SerializedName

/**
 * OAuth 자격 증명 응답 DTO
 */
data class OAuthCredentialResponse(
    @SerializedName("authId") val authId: String,
    @SerializedName("accountId") val accountId: String,
    @SerializedName("identityPoolId") val identityPoolId: String,
    @SerializedName("identityId") val identityId: String,
    @SerializedName("identityToken") val identityToken: String,
    @SerializedName("credential") val credential: Credential,
)
