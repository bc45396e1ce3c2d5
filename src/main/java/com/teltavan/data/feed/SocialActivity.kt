/*
 * Holds one user's recorded interactions with a target: a view count, view, like, block and report
 * flags, when each happened, and a report reason, all read from JSON keys of the same names.
 */
package com.teltavan.data.feed

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class SocialActivity(
    @SerializedName("userId") val userId: String,
    @SerializedName("targetId") val targetId: String,

    @SerializedName("viewCount") val viewCount: Int?,
    @SerializedName("isView") val isView: Boolean?,
    @SerializedName("isLike") val isLike: Boolean?,
    @SerializedName("isBlock") val isBlock: Boolean?,
    @SerializedName("isReport") val isReport: Boolean?,

    @SerializedName("createdAt") val createdAt: Long,
    @SerializedName("updatedAt") val updatedAt: Long,
    @SerializedName("deletedAt") val deletedAt: Long,
    @SerializedName("viewedAt") val viewedAt: Long?,
    @SerializedName("likedAt") val likedAt: Long?,
    @SerializedName("blockedAt") val blockedAt: Long?,
    @SerializedName("reportedAt") val reportedAt: Long?,

    @SerializedName("reportedReason") val reportedReason: String?
) : Parcelable
