/*
 * Holds one page of reviews decoded by Gson, with the paging numbers page, limit and total
 * alongside the list.
 */
package com.teltavan.data.review

import com.teltavan.data.label.Label
import com.google.gson.annotations.SerializedName

data class ReviewResponse(
    @SerializedName("list")
    val list: List<Review>,

    @SerializedName("page")
    val page: Int,

    @SerializedName("limit")
    val limit: Int,

    @SerializedName("total")
    val total: Int,

    @SerializedName("\$labels")
    val labels: List<Label>? = null,
)
