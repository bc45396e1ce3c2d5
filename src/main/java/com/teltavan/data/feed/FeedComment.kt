package com.teltavan.data.feed

import com.google.gson.annotations.SerializedName

/**
 * A comment (depth 0) or reply (depth 1, parent = the comment's id) on a feed.
 */
data class FeedComment(
    @SerializedName("id") val id: String?,
    @SerializedName("feedId") val feedId: String?,
    @SerializedName("userId") val userId: String,
    @SerializedName("parent") val parent: String?,
    @SerializedName("depth") val depth: Int,
    @SerializedName("text") val text: String?,
    @SerializedName("likeCount") val likeCount: Int?,
    @SerializedName("createdAt") val createdAt: Long,
    @SerializedName("updatedAt") val updatedAt: Long,
    @SerializedName("deletedAt") val deletedAt: Long,
    @SerializedName("goods\$") val goodsTag: GoodsTag? = null,
    @SerializedName("tag\$") val tags: List<Hashtag>? = null,
    @SerializedName("fid\$") val mentions: List<Mention>? = null,
    @SerializedName("Activity") val activity: SocialActivity? = null
)
