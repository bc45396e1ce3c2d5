/*
 * Gson model for one page of feeds: total, limit and page counters, the Feed list, and Social
 * users under "Users".
 */
package com.teltavan.data.feed

import com.teltavan.data.social.Social
import com.google.gson.annotations.SerializedName

data class FeedsListResponse(
		@SerializedName("total") val total: Int,
		@SerializedName("limit") val limit: Int,
		@SerializedName("page") val page: Int,
		@SerializedName("list") val list: List<Feed>,
		@SerializedName("Users") val users: List<Social>
)
