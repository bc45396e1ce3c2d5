/*
 * One search hit as Gson reads it, with id, name, brand and color as required strings and their
 * English variants nullable, so those may be absent.
 */
package com.teltavan.data.goods

import com.google.gson.annotations.SerializedName

data class GoodsSearch(
    @SerializedName("id")
    val id: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("nameEn")
    val nameEnglish: String? = null,
    @SerializedName("brand")
    val brand: String,
    @SerializedName("brandEn")
    val brandEnglish: String? = null,
    @SerializedName("color")
    val color: String,
    @SerializedName("colorEn")
    val colorEnglish: String? = null,
    @SerializedName("_found")
    val found: String,
    @SerializedName("_highlight")
    val highlight: String,
)
