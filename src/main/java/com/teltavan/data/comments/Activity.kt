/*
 * Holds per-post view, report, block and reaction fields parsed by Gson. @Parcelize generates the
 * Parcelable code from the constructor properties.
 */
package com.teltavan.data.comments

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Every field is nullable, so any JSON key may be missing; only reaction is a var and can be
 * changed after parsing.
 */
@Parcelize
data class Activity(
    @SerializedName("viewedAt")
    val viewedAt: Long?,
    @SerializedName("reportedAt")
    val reportedAt: Long?,
    @SerializedName("reportedReason")
    val reportedReason: String?,
    @SerializedName("blockedAt")
    val blockedAt: Long?,
    @SerializedName("blockedUser")
    val blockedUser: String?,
    @SerializedName("blockedName")
    val blockedName: String?,
    @SerializedName("blockedReason")
    val blockedReason: String?,
    @SerializedName("reaction")
    var reaction: String?,
    @SerializedName("postId")
    val postId: String?,
    @SerializedName("identityId")
    val identityId: String?
):Parcelable
