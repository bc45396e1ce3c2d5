/*
 * Gson model of a product tag with id, brand, color, name and image, where brand, color and name
 * each have a nullable English variant and season is optional.
 */
package com.teltavan.data.feed

import com.google.gson.annotations.SerializedName

data class GoodsTag(
    @SerializedName("id") val id: String,
    @SerializedName("brand") val brand: String,
    @SerializedName("brandEn") val brandEnglish: String?,
    @SerializedName("color") val color: String,
    @SerializedName("colorEn") val colorEnglish: String?,
    @SerializedName("name") val name: String,
    @SerializedName("nameEn") val nameEnglish: String?,
    @SerializedName("season") val season: String?,
    @SerializedName("image") val image: String
)
