/*
 * Carries one optional link field, which Gson fills from the JSON key link.
 */
package com.teltavan.data.goods

import com.google.gson.annotations.SerializedName

data class AdInfo(
    @SerializedName("link") val link: String? = null
)
