/*
 * Gson model for followed feeds: a Feed list and Social users, without paging counters.
 */
package com.teltavan.data.feed

import com.teltavan.data.social.Social
import com.google.gson.annotations.SerializedName

data class FeedsFollowsResponse(
        @SerializedName("list") val list: List<Feed>,
        @SerializedName("Users") val users: List<Social>
)
