/*
 * Holds auth, account, identity and session credentials read from JSON whose keys use a prefixed,
 * dotted naming, mapped field by field through SerializedName.
 */
package com.teltavan.data.web_message

import com.google.gson.annotations.SerializedName

data class WebViewOauth(
    @SerializedName("@colover.auth_id")
    val authId: String,
    @SerializedName("@colover.account_id")
    val accountId: String,
    @SerializedName("@colover.identity_id")
    val identityId: String,
    @SerializedName("@colover.identity_token")
    val identityToken: String,
    @SerializedName("@colover.session_token")
    val sessionToken: String,
    @SerializedName("@colover.access_key_id")
    val accessKeyId: String,
    @SerializedName("@colover.secret_key")
    val secretKey: String,
    @SerializedName("@colover.expired_time")
    val expiredTime: String
)
