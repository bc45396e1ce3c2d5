package com.teltavan.data.my_community

import com.teltavan.data.post.Post
import com.google.gson.annotations.SerializedName

/**
 * One entry of the user's community activity: the post it concerns.
 */
data class MyCommunity(
    @SerializedName("post") val post: Post
)
