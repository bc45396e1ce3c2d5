package com.teltavan.data.home

import com.google.gson.annotations.SerializedName

/**
 * A home top banner: its image, name and the link it opens (a web url or an app deep link).
 */
data class Banner(
    @SerializedName("name") val name: String,
    @SerializedName("image") val image: String,
    @SerializedName("url") val url: String
)
