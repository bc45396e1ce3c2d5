/*
 * Gson-mapped page of magazines, holding the total count, page size, page number and that page's
 * entries.
 */
package com.teltavan.data.magazine

import com.google.gson.annotations.SerializedName

data class MagazineResponse(
    @SerializedName("total") val total: Int,
    @SerializedName("limit") val limit: Int,
    @SerializedName("page") val page: Int,
    @SerializedName("list") val list: List<Magazine>
)
