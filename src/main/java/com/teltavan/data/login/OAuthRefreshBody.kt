/*
 * Request body for the OAuth refresh endpoint, serialised by Gson with keys matching the property
 * names.
 */
package com.teltavan.data.login

import com.google.gson.annotations.SerializedName

/**
 * The platform field defaults to android, so callers supply only the other seven fields.
 */
data class OAuthRefreshBody(
    @SerializedName("current") val current: String,
    @SerializedName("signature") val signature: String,
    @SerializedName("userAgent") val userAgent: String,
    @SerializedName("version") val version: String,
    @SerializedName("authId") val authId: String,
    @SerializedName("accountId") val accountId: String,
    @SerializedName("identityId") val identityId: String,
    @SerializedName("platform") val platform: String = "android",
)
