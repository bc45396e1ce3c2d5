/*
 * Holds an incoming push payload parsed by Gson, each property bound to a JSON key such as
 * messageType or titleLocKey. Title and text come as plain strings or as localization keys with
 * argument lists.
 */
package com.teltavan.data.push

import com.google.gson.annotations.SerializedName

/**
 * Title and the channel id are the only non-null properties; built in Kotlin, the channel defaults
 * to teltavan_notice and data to null.
 */
data class PushMessage(
    @SerializedName("messageType")
    val type: String?,
    @SerializedName("channel")
    val notificationChannelId: String = "teltavan_notice",
    @SerializedName("title")
    val title: String,
    @SerializedName("titleLocKey")
    val titleLocalizeKey: String?,
    @SerializedName("titleLocArgs")
    val titleLocalizeArgs: List<String>?,
    @SerializedName("text")
    val text: String?,
    @SerializedName("textLocKey")
    val textLocalizeKey: String?,
    @SerializedName("textLocArgs")
    val textLocalizeArgs: List<String>?,
    @SerializedName("image")
    val image: String?,
    @SerializedName("messageData")
    val data: String? = null,
    @SerializedName("redirectUrl")
    val redirectUrl: String?,
)
