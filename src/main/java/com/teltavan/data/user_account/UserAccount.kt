/*
 * Wraps a nullable userId that Gson reads from the JSON key userId.
 */
package com.teltavan.data.user_account

import com.google.gson.annotations.SerializedName

data class UserAccount(
    @SerializedName("userId")
    val userId: String?
)
