package com.teltavan.data.comments

import android.os.Parcelable
import com.teltavan.data.post.Author
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * A comment or reply on a board post: a comment's parentId is the post id, a reply's the comment id.
 */
@Parcelize
data class Comment(
    @SerializedName("id")
    val id: String,
    @SerializedName("postId")
    val postId: String?,
    @SerializedName("parentId")
    val parentId: String,
    @SerializedName("text")
    var text: String,
    @SerializedName("images")
    var images: ArrayList<String>,
    @SerializedName("author")
    val author: Author,
    @SerializedName("isAuthoredByMe")
    val isAuthoredByMe: Boolean,
    @SerializedName("postedAt")
    val postedAt: Long,
    @SerializedName("modifiedAt")
    val modifiedAt: Long,
    @SerializedName("comments")
    var comments: Int,
    @SerializedName("reactions")
    var reactions: Int,
    @SerializedName("goodsId")
    val goodsId: String?,
    @SerializedName("activity")
    var activity: Activity?,
    @SerializedName("extra")
    val extra: Extra?
) : Parcelable
