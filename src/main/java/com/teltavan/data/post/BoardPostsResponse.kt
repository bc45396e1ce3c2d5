/*
 * Gson-mapped page of posts, with its limit, page number and overall total.
 */
package com.teltavan.data.post

import com.google.gson.annotations.SerializedName

data class BoardPostsResponse(
    @SerializedName("limit")
    val limit:  Int,
    @SerializedName("page")
    val page:   Int,
    @SerializedName("total")
    val total:  Int,
    @SerializedName("list")
    val list:   List<Post>
)
