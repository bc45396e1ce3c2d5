package com.teltavan.data.comments

import com.google.gson.annotations.SerializedName

/**
 * One page of comments (or of a comment's replies).
 */
data class CommentInfo(
    @SerializedName("total")
    val total: Int,
    @SerializedName("limit")
    val limit: Int,
    @SerializedName("page")
    val page: Int,
    @SerializedName("list")
    val list: List<Comment>
)
