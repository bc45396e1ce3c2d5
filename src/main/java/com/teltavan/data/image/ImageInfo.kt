package com.teltavan.data.image

import com.google.gson.annotations.SerializedName

/**
 * One image stored by the image server.
 */
data class ImageInfo(
    @SerializedName("id") val id: String?,
    @SerializedName("name") val name: String?,
    @SerializedName("contentType") val contentType: String?,
    @SerializedName("width") val width: Int?,
    @SerializedName("height") val height: Int?,
    @SerializedName("url") val url: String
)
