package com.teltavan.data.post

import android.os.Parcelable
import com.teltavan.data.vote.VoteHead
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * A community board post as the board API returns it; comments are posts too (parentId set).
 * Parcelable so that the detail screen can hand it to the write screen for editing.
 */
@Parcelize
data class Post(
    @SerializedName("id")
    val id: String,
    @SerializedName("boardId")
    val boardId: String?,
    @SerializedName("parentId")
    val parentId: String?,
    @SerializedName("category")
    val category: String,
    @SerializedName("type")
    val type: String?,
    @SerializedName("subject")
    val subject: String,
    @SerializedName("text")
    var text: String,
    @SerializedName("images")
    var images: ArrayList<String>,
    @SerializedName("author")
    val author: Author,
    @SerializedName("isNotice")
    val isNotice: Boolean,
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
    @SerializedName("bookmarks")
    var bookmarks: Int,
    @SerializedName("productId")
    val productId: String?,
    @SerializedName("goodsId")
    val goodsId: String?,
    @SerializedName("voteId")
    val voteId: String?,
    @SerializedName("votes")
    var votes: List<VoteHead>?,
    @SerializedName("activity")
    var activity: Activity?,
    @SerializedName("extra")
    var extra: Extra?
) : Parcelable
