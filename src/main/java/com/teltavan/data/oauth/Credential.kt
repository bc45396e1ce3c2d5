package com.teltavan.data.oauth

import com.google.gson.annotations.SerializedName

/**
 * Temporary AWS keys that sign the app's API requests, valid until expiration.
 */
data class Credential(
    @SerializedName("AccessKeyId") val accessKeyId: String,
    @SerializedName("SecretKey") val secretKey: String,
    @SerializedName("SessionToken") val sessionToken: String,
    @SerializedName("Expiration") val expiration: String
)
