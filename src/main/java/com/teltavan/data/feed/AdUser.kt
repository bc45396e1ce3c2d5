/*
 * Describes an ad's user as mapped by Gson from the JSON keys id, name, link and image.
 */
package com.teltavan.data.feed

import com.google.gson.annotations.SerializedName

data class AdUser (@SerializedName("id") val id: String,
                   @SerializedName("name") val name: String?,
                   @SerializedName("link") val link: String? = null,
                   @SerializedName("image") val image: String?)
