/*
 * Carries a user id, a text and a list of FeedImage entries, serialized by Gson under the same key
 * names.
 */
package com.teltavan.data.feed

import com.google.gson.annotations.SerializedName

data class UsersFeedBody(
    @SerializedName("userId") val userId: String,
    @SerializedName("text") val text: String,
    @SerializedName("images") val images: List<FeedImage>
)
