package com.teltavan.data.social

import com.google.gson.annotations.SerializedName

/**
 * Follow ("1") or unfollow ("0") a user, with whether that user's account is private.
 */
data class FollowBody(
    @SerializedName("isPrivated") val isPrivated: Boolean,
    @SerializedName("follow") val follow: String
)
