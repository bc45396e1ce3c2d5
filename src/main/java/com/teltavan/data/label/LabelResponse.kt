/*
 * Gson model of one page of labels, with the total, limit and page numbers plus the Label entries
 * in list.
 */
package com.teltavan.data.label

import com.google.gson.annotations.SerializedName

data class LabelResponse(

    @field:SerializedName("total")
    val total: Int,

    @field:SerializedName("limit")
    val limit: Int,

    @field:SerializedName("page")
    val page: Int,

    @field:SerializedName("list")
    val list: MutableList<Label>

)
