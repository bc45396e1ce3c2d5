package com.teltavan.data.feed

import com.teltavan.data.social.Social
import com.google.gson.annotations.SerializedName

/**
 * One page of a feed's likes: the like activities in list, the users who left them in user.
 */
data class FeedLikeUserResponse(
    @SerializedName("total") val total: Int,
    @SerializedName("limit") val limit: Int,
    @SerializedName("page") val page: Int,
    @SerializedName("list") val list: List<SocialActivity>,
    @SerializedName("Users") val user: List<Social>
)
