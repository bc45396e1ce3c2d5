/*
 * Holds one page of a user's followers as Social entries, with total, limit and page number.
 */
package com.teltavan.data.social

import com.google.gson.annotations.SerializedName

data class UsersFollowersResponse(
    @SerializedName("total") val total: Int,
    @SerializedName("limit") val limit: Int,
    @SerializedName("page") val page: Int,
    @SerializedName("list") val list: List<Social>
)
