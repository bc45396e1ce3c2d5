/*
 * Models one feed post as Gson maps it from JSON, with timestamps, counts, images and optional ad,
 * tag, mention, comment and activity data.
 */
package com.teltavan.data.feed

import com.google.gson.annotations.SerializedName

data class Feed (@SerializedName("id") val id: String,
                 @SerializedName("userId") val userId: String,
                 @SerializedName("text") val text: String?,
                 @SerializedName("likeCount") val likeCount: Int?,
                 @SerializedName("commentPosted") val commentPosted: Int? = 0,
                 @SerializedName("commentHidden") val commentHidden: Int? = 0,
                 @SerializedName("createdAt") val createdAt: Long,
                 @SerializedName("updatedAt") val updatedAt: Long,
                 @SerializedName("deletedAt") val deletedAt: Long,
                 @SerializedName("image\$") val images: List<FeedImage>?,
                 @SerializedName("isAd")  val isAd: Boolean?,
                 @SerializedName("user\$") val adUser: AdUser? = null,
                 @SerializedName("tag\$") val tags: List<Hashtag>? = null,
                 @SerializedName("fid\$") val mentions: List<Mention>? = null,
                 @SerializedName("Comment") val comment: FeedComment? = null,
                 @SerializedName("Activity") val activity: SocialActivity? = null)
