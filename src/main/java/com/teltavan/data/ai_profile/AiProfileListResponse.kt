/*
 * Gson model of one page of AiProfile records, carrying total, limit and page next to the list
 * itself.
 */
package com.teltavan.data.ai_profile

import com.google.gson.annotations.SerializedName

data class AiProfileListResponse(
    @SerializedName("total")
    val total: Int,

    @SerializedName("limit")
    val limit: Int,

    @SerializedName("page")
    val page: Int,

    @SerializedName("list")
    val list: List<AiProfile>
)
