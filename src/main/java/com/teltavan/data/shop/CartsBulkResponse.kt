/*
 * Gson model of a JSON cart list with its total and limit.
 */
package com.teltavan.data.shop

import com.google.gson.annotations.SerializedName

data class CartsBulkResponse(
    @SerializedName("total") val total: Int,
    @SerializedName("limit") val limit: Int,
    @SerializedName("list") val list: List<Cart>
)
