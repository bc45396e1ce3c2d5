/*
 * Holds the fields of an OAuth token response; Kotlin makes every field non-null.
 */
package com.teltavan.data.user_account

data class GoogleApiResult(
    val access_token: String,
    val expires_in: Int,
    val scope: String,
    val token_type: String,
    val id_token: String,
    val refresh_token: String
)
