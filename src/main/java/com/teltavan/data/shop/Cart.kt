/*
 * Gson-mapped cart line joining a product, its brand and structured prices with their text forms,
 * stock and delivery links, visibility and timestamps. Keys ending in a dollar sign hold nested
 * objects, while the matching keys without it hold strings.
 */
package com.teltavan.data.shop

import com.teltavan.data.product.BrandInfo
import com.teltavan.data.product.PriceInfo
import com.teltavan.data.product.Product
import com.google.gson.annotations.SerializedName

/**
 * The escaped dollar sign in keys such as "price\$" is a literal character, so "price\$" reads the
 * nested PriceInfo and "priceInfo" reads the separate string. Delivery price and info, visibility,
 * category, stock and delivery ids are nullable. The created, updated and deleted times are Long
 * values.
 */
data class Cart(
    @SerializedName("id")
    val id: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("thumb")
    val thumbnail: String,
    @SerializedName("count")
    val count: Int,
    @SerializedName("unitPrice\$")
    val unitPrice: PriceInfo,
    @SerializedName("price\$")
    val price: PriceInfo,
    @SerializedName("deliveryPrice\$")
    val deliveryPrice: PriceInfo?,
    @SerializedName("isHidden")
    val isHidden: Boolean?,
    @SerializedName("categoryId")
    val categoryId: String?,
    @SerializedName("prodId")
    val prodId: String,
    @SerializedName("prod\$")
    val product: Product,
    @SerializedName("stockId")
    val stockId: String?,
    @SerializedName("deliveryId")
    val deliveryId: String?,
    @SerializedName("brandId")
    val brandId: String,
    @SerializedName("brand\$")
    val brand: BrandInfo,
    @SerializedName("unitPriceInfo")
    val unitPriceInfo: String,
    @SerializedName("priceInfo")
    val priceInfo: String,
    @SerializedName("deliveryInfo")
    val deliveryInfo: String?,
    @SerializedName("createdAt")
    val createdAt: Long,
    @SerializedName("updatedAt")
    val updatedAt: Long,
    @SerializedName("deletedAt")
    val deletedAt: Long,
)
