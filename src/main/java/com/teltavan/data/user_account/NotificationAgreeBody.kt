/*
 * Wraps a NotificationAgree so that Gson writes it under the JSON key extra.
 */
package com.teltavan.data.user_account

import com.google.gson.annotations.SerializedName

data class NotificationAgreeBody(
    @SerializedName("extra")
    val extra : NotificationAgree
)
