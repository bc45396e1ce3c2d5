/*
 * Paged recommendation result: a list of Goods with total, limit and page, plus one more Goods
 * read from the capitalized key Goods.
 */
package com.teltavan.data.goods

import com.google.gson.annotations.SerializedName

data class GoodsRecommendResponse(
    @SerializedName("list")
    val list: List<Goods>,
    @SerializedName("total")
    val total: Int,
    @SerializedName("limit")
    val limit: Int,
    @SerializedName("page")
    val page: Int,
    @SerializedName("Goods")
    val goods: Goods
)
