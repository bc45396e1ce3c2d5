/*
 * Holds nullable view and like flags that Gson reads from JSON.
 */
package com.teltavan.data.goods

import com.google.gson.annotations.SerializedName

data class Activity(
    @SerializedName("isView") val isView: Boolean? = null,
    @SerializedName("isLike") val isLike: Boolean? = null
)
