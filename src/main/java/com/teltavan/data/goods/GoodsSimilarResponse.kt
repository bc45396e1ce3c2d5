/*
 * Similar-goods result from Gson: a list of Goods and a total, with no paging fields.
 */
package com.teltavan.data.goods

import com.google.gson.annotations.SerializedName

data class GoodsSimilarResponse(
    @SerializedName("list")
    val list: List<Goods>,
    @SerializedName("total")
    val total: Int
)
