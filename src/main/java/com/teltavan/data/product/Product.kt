/*
 * Gson fills this from a product JSON object; keys ending in a dollar sign hold nested objects, so
 * brand$ becomes a BrandInfo and price$ and originPrice$ become PriceInfo.
 */
package com.teltavan.data.product

import com.google.gson.annotations.SerializedName

/**
 * Some keys differ from property names: imageMain maps to image, thumb to thumbnail and images to
 * detailImages; origin price fields, discount, thumbnail and images are nullable.
 */
data class Product(
    @SerializedName("id")
    val id: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("brandId")
    val brandId: String,
    @SerializedName("brand\$")
    val brandInfo: BrandInfo,
    @SerializedName("summary")
    val summary: String,
    @SerializedName("imageMain")
    val image: String,
    @SerializedName("thumb")
    val thumbnail: String?,
    @SerializedName("price")
    val price: Double,
    @SerializedName("price\$")
    val priceInfo: PriceInfo,
    @SerializedName("originPrice")
    val originPrice: Double?,
    @SerializedName("originPrice\$")
    val originPriceInfo: PriceInfo?,
    @SerializedName("discountPercent")
    val discountPercent: String?,
    @SerializedName("images")
    val detailImages: MutableList<String>?,

    @SerializedName("createdAt")
    val createdAt: Long,
    @SerializedName("updatedAt")
    val updatedAt: Long,
    @SerializedName("deletedAt")
    val deletedAt: Long
)
