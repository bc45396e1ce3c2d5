/*
 * Holds one social profile record: Gson fills it from JSON, and Android passes it between
 * components as a Parcelable. Several JSON keys differ from the property names, so renaming a
 * property keeps the mapping, but editing a SerializedName string changes which JSON field fills
 * it. The nested account, extra, review, feed-entry and activity objects are optional and stay
 * null when absent.
 */
package com.teltavan.data.social

import com.teltavan.data.feed.SocialActivity
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * createdAt, updatedAt and deletedAt have no defaults, so Kotlin callers must pass all three. The
 * following and follower counts default to 0, not null.
 */
@Parcelize
data class Social(
    @SerializedName("id")
    val id: String? = null,

    @SerializedName("feedId")
    val feedId: String? = null,

    @SerializedName("nick")
    val nick: String? = null,

    @SerializedName("name")
    val name: String? = null,

    @SerializedName("text")
    val text: String? = null,

    @SerializedName("link")
    val link: String? = null,

    @SerializedName("badge")
    val badge: String? = null,

    @SerializedName("followings")
    val following: Int? = 0,

    @SerializedName("followers")
    val follower: Int? = 0,

    @SerializedName("image")
    val image: String? = null,

    @SerializedName("background")
    val background: String? = null,

    @SerializedName("createdAt")
    val createdAt: Long,

    @SerializedName("updatedAt")
    val updatedAt: Long,

    @SerializedName("deletedAt")
    val deletedAt: Long,

    @SerializedName("sns\$")
    val snsAccount: SnsAccount? = null,

    @SerializedName("extra")
    val socialExtra: SocialExtra? = null,

    @SerializedName("\$review")
    val reviewExtra: ReviewExtra? = null,

    @SerializedName("\$feed")
    val feedExtras: List<FeedExtra>? = null,

    @SerializedName("Activity")
    val activity: SocialActivity? = null,

    @SerializedName("isPrivated")
    val isPrivated: Boolean? = null
) : Parcelable
