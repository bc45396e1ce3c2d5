package com.teltavan.data.push

import com.google.gson.annotations.SerializedName

/**
 * Only type and the default title are required; every other field defaults to null, and the channel defaults
 * to the same id PushMessage uses.
 */
data class PushSendBody(
    @SerializedName("type")
    val type: String?,
    @SerializedName("title")
    val titleDefault: String,
    @SerializedName("titleLocKey")
    val titleLocalizeKey: String? = null,
    @SerializedName("titleLocArgs")
    val titleLocalizeArgs: List<String>? = null,
    @SerializedName("text")
    val text: String? = null,
    @SerializedName("textLocKey")
    val textLocalizeKey: String? = null,
    @SerializedName("textLocArgs")
    val textLocalizeArgs: List<String>? = null,
    @SerializedName("image")
    val image: String? = null,
    @SerializedName("messageData")
    val extra: String? = null,
    @SerializedName("redirectUrl")
    val redirectUrl: String? = null,
    @SerializedName("channel")
    val notificationChannelId: String = "teltavan_notice",
)
