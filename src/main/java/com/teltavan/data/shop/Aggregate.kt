/*
 * Gson-mapped summary of a cart: an item count plus price, original price, discount, delivery and
 * total, all kept as strings exactly as received.
 */
package com.teltavan.data.shop

import com.google.gson.annotations.SerializedName

/**
 * Money fields are strings, so no numeric parsing or rounding happens here.
 */
data class Aggregate(
    @SerializedName("count")
    val count: Int,
    @SerializedName("price")
    val price: String,
    @SerializedName("originPrice")
    val originPrice: String,
    @SerializedName("discount")
    val discount: String,
    @SerializedName("delivery")
    val delivery: String,
    @SerializedName("totalPrice")
    val totalPrice: String,
)
