/*
 * Gson-mapped page of Push items, with total kept beside the list.
 */
package com.teltavan.data.push

import com.google.gson.annotations.SerializedName

data class PushResponse(
    @SerializedName("total")
    val total: Int,
    @SerializedName("list")
    val list: List<Push>,
)
