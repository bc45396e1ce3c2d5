package com.teltavan.data.comments

import com.google.gson.annotations.SerializedName

/**
 * Body for writing or editing a comment: postedWriteIdx is the post (or, for a reply, the comment)
 * it answers; searchExtra the id of a tagged product, if any.
 */
data class CommentWrite(
    @SerializedName("parentId")
    val postedWriteIdx: String,
    @SerializedName("text")
    val comment: String,
    @SerializedName("images")
    val commentImage: List<String>?,
    @SerializedName("extra")
    val extra: Extra?,
    @SerializedName("goodsId")
    val searchExtra: String? = null
)
