/*
 * Carries one recommended cosmetic entry deserialized by Gson from JSON.
 */
package com.teltavan.data.recommend

import com.google.gson.annotations.SerializedName

/**
 * Gson maps the JSON keys no, price and price_org onto the renamed properties.
 */
data class RecommendContentCosmetic(
	val id: String,
	@SerializedName("no")
	val iMWebIndex: String,
	val name: String,
	val brand: String,
	val maker: String,
	@SerializedName("price")
	val discountedPrice: Int,
	@SerializedName("price_org")
	val originalPrice: Int,
	val pretext: String,
	val images: List<String>
)
