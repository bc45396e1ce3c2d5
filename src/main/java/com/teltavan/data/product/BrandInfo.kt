/*
 * Gson maps a brand's id, name and nullable image from matching JSON keys.
 */
package com.teltavan.data.product

import com.google.gson.annotations.SerializedName

data class BrandInfo(
    @SerializedName("id")
    val id: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("image")
    val image: String?
)
