/*
 * Gson-serialized message that pairs a message type with an optional, untyped payload.
 */
package com.teltavan.data.app_message

import com.google.gson.annotations.SerializedName

data class AppMessage(
    @SerializedName(value = "type") val type: AppMessageType,
    @SerializedName(value = "data") val data: Any? = null,
)
