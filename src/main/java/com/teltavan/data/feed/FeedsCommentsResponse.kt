/*
 * Holds one Gson-parsed page of feed comments with its paging counters, plus Social users read
 * from the capitalized "Users" key.
 */
package com.teltavan.data.feed

import com.teltavan.data.social.Social
import com.google.gson.annotations.SerializedName

data class FeedsCommentsResponse(
    @SerializedName("total") val total: Int,
    @SerializedName("limit") val limit: Int,
    @SerializedName("page") val page: Int,
    @SerializedName("list") val list: List<FeedComment>,
    @SerializedName("Users") val users: List<Social>
)
