/*
 * Describes one goods item as six strings, each pinned by SerializedName to its same-named JSON
 * key, so renaming a property keeps the JSON format.
 */
package com.teltavan.data.request_beauty

import com.google.gson.annotations.SerializedName

data class GoodsInfo(
    @SerializedName("id")
    val id: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("brand")
    val brand: String,
    @SerializedName("color")
    val color: String,
    @SerializedName("image")
    val image: String,
    @SerializedName("season")
    val season: String
)
