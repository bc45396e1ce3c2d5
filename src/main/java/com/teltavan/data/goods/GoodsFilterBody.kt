/*
 * Gson request body for a goods filter query; each criterion defaults to null, and brandId goes
 * out under the JSON key bid.
 */
package com.teltavan.data.goods

import com.google.gson.annotations.SerializedName

data class GoodsFilterBody(
    @SerializedName("category")
    val category: String? = null,
    @SerializedName("keyword")
    val keyword: String? = null,
    @SerializedName("sort")
    val sort: String? = null,
    @SerializedName("filter")
    val filter: GoodsFilter? = null,
    @SerializedName("bid")
    val brandId: String? = null
)
