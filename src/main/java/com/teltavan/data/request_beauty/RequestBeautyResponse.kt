/*
 * Wraps one page of RequestBeauty items read from JSON, with the total, limit and page numbers.
 */
package com.teltavan.data.request_beauty

import com.google.gson.annotations.SerializedName

data class RequestBeautyResponse(
    @SerializedName("total")
    val total: Int,
    @SerializedName("limit")
    val limit: Int,
    @SerializedName("page")
    val page: Int,
    @SerializedName("list")
    val list: List<RequestBeauty>
)
