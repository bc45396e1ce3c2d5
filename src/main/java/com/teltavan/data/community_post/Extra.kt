/*
 * Holds a tone string and an optional id string.
 */
package com.teltavan.data.community_post

import com.google.gson.annotations.SerializedName

data class Extra(
    val tone: String,
    @SerializedName("imwebIdList")
    val webCosmeticIds: String?
)
