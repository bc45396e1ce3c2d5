package com.teltavan.data.feed

import com.google.gson.annotations.SerializedName

/**
 * A hashtag in the popular tag list.
 */
data class PopularTag(
    @SerializedName("id") val id: String,
    @SerializedName("name") val name: String
)
