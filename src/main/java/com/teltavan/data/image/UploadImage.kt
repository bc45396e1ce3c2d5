package com.teltavan.data.image

import com.google.gson.annotations.SerializedName

/**
 * An image of an AI profile request or result.
 */
data class UploadImage(
    @SerializedName("id") val id: String?,
    @SerializedName("name") val name: String?,
    @SerializedName("contentType") val contentType: String?,
    @SerializedName("width") val width: Int?,
    @SerializedName("height") val height: Int?,
    @SerializedName("url") val url: String
)
