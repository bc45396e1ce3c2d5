/*
 * Pairs an optional guid with an optional link, both filled by Gson.
 */
package com.teltavan.data.goods

import com.google.gson.annotations.SerializedName

data class ArInfo(
    @SerializedName("guid") val guid: String? = null,
    @SerializedName("link") val link: String? = null
)
