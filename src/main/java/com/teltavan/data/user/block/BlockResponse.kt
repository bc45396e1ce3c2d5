/*
 * Gson maps a paged list of blocked users plus its limit, page and total fields.
 */
package com.teltavan.data.user.block

import com.google.gson.annotations.SerializedName

data class BlockResponse(
    @SerializedName("limit")
    val limit: Int,
    @SerializedName("page")
    val page: Int,
    @SerializedName("total")
    val total: Int,
    @SerializedName("list")
    val list: List<BlockUser>
)
