/*
 * Gson model of an order reply in which every field is nullable, so any of them may be absent.
 */
package com.teltavan.data.shop

import com.teltavan.data.product.Product
import com.google.gson.annotations.SerializedName

/**
 * The "$products" key maps to products, and "id" maps to orderId.
 */
data class CartsOrderResponse(
    @SerializedName("id") val orderId: String?,
    @SerializedName("\$products") val products: List<Product>?,
    @SerializedName("total") val total: Int?,
    @SerializedName("list") val list: List<Cart>?,
    @SerializedName("\$aggr") val aggregate: Aggregate?
)
