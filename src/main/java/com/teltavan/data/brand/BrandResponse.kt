/*
 * Carries one page of brands parsed from JSON, with the total, limit and page values beside the
 * list.
 */
package com.teltavan.data.brand

import com.google.gson.annotations.SerializedName

data class BrandResponse(
    @SerializedName("total")
    val total:Int,
    @SerializedName("limit")
    val limit:Int,
    @SerializedName("page")
    val page:Int,
    @SerializedName("list")
    val list:List<Brand>
)
