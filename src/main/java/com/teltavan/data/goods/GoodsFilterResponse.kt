/*
 * Paged filter result from Gson: one page of Goods in list, with total, limit and page counters.
 */
package com.teltavan.data.goods

import com.google.gson.annotations.SerializedName

data class GoodsFilterResponse(
    @SerializedName("total")
    val total: Int,
    @SerializedName("limit")
    val limit: Int,
    @SerializedName("page")
    val page: Int,
    @SerializedName("list")
    val list: List<Goods>
)
