/*
 * Holds one goods tag as Gson reads it from JSON. The SerializedName annotations map JSON keys
 * such as nameEn, brandEn and colorEn onto differently named English fields. Only tone is declared
 * nullable, and createdAt, deletedAt and updatedAt are Long values.
 */
package com.teltavan.data.goods

import com.google.gson.annotations.SerializedName

data class GoodsTag(
    @SerializedName("id")
    val id: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("nameEn")
    val nameEnglish: String,
    @SerializedName("bid")
    val bid: String,
    @SerializedName("brand")
    val brand: String,
    @SerializedName("brandEn")
    val brandEnglish: String,
    @SerializedName("cid")
    val cid: String,
    @SerializedName("category")
    val category: String,
    @SerializedName("color")
    val color: String,
    @SerializedName("colorEn")
    val colorEnglish: String,
    @SerializedName("image")
    val image: String,
    @SerializedName("createdAt")
    val createdAt: Long,
    @SerializedName("deletedAt")
    val deletedAt: Long,
    @SerializedName("updatedAt")
    val updatedAt: Long,
    @SerializedName("tone")
    val tone: String?
)
