/*
 * Gson model of a paged JSON cart list: page gives the position, and the "$aggr" key fills
 * aggregate.
 */
package com.teltavan.data.shop

import com.google.gson.annotations.SerializedName

data class CartsListResponse(
    @SerializedName("total") val total: Int,
    @SerializedName("limit") val limit: Int,
    @SerializedName("page") val page: Int,
    @SerializedName("list") val list: List<Cart>,
    @SerializedName("\$aggr") val aggregate: Aggregate
)
