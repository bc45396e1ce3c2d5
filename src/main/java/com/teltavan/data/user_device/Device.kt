package com.teltavan.data.user_device

import com.google.gson.annotations.SerializedName

/**
 * Registers this device and its push token with the server.
 */
data class Device(
    @SerializedName("deviceId") val deviceId: String,
    @SerializedName("pushToken") val pushToken: String
)
