package com.teltavan.data.feed

import com.google.gson.annotations.SerializedName

/**
 * An uploaded image attached to a feed.
 */
data class FeedImage(
    @SerializedName("id") val id: String?,
    @SerializedName("name") val name: String?,
    @SerializedName("contentType") val contentType: String?,
    @SerializedName("width") val width: Int?,
    @SerializedName("height") val height: Int?,
    @SerializedName("url") val url: String
)
